/*
 * Uploads files for a task through the shared AccountManager and hides the LoadingView's loading
 * state when the result comes back under the uploadFile key. One instance is kept in a static
 * field and registers as a listener once. setView must be called before a result arrives.
 */
package com.obmelia.shanyingbao.presenter;

import android.content.Context;

import com.obmelia.shanyingbao.account.service.AccountListener;
import com.obmelia.shanyingbao.account.service.AccountManager;
import com.obmelia.shanyingbao.bean.StringDataBean;
import com.obmelia.shanyingbao.bean.UploadFileBean;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.helper.UserCache;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.LoadingView;

import java.util.ArrayList;

public class UploadPresenter implements AccountListener, Presenter {
    AccountManager requestManager;
    public static UploadPresenter instance;
    private UserCache uploadStore;
    private Context context;
    private LoadingView view;

    private UploadPresenter(Context context) {
        // The stored field holds the application context, not the caller's. Unlike the other
        // presenters, later getInstance calls never replace it.
        this.context = context.getApplicationContext();
        requestManager=AccountManager.getInstance(context);
        requestManager.addListener(this);
        uploadStore= UserCache.getInstance(context);
    }

    public static UploadPresenter getInstance(Context context) {
        if (instance == null) {
            instance = new UploadPresenter(context);
        }
        return instance;
    }

    @Override
    public void init() {

    }

    public void setView(LoadingView view) {
        this.view = view;
    }

    @Override
    public void onResult(String url, Object dataBean) {
        // Only the uploadFile key is handled, and the loading indicator is hidden whenever that
        // result arrives.
        if (url.equals("uploadFile")) {
            StringDataBean backBean = (StringDataBean) dataBean;
            view.hideLoading();
        }
    }

    public void uploadFile(String pId,String taskId,String customId,ArrayList<UploadFileBean> fileBeans) {
        // With no network, a toast is shown and nothing is sent, so onResult is never reached for
        // this call.
        if (CommonUtils.getNetworkType(context) == 0) {
            CommonUtils2.showToast("无网络连接");
        } else {
            requestManager.upload(pId,taskId,customId,fileBeans,"uploadFile");
        }
    }
}
