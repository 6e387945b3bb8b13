/*
 * Requests the extension info for one loan by id, and BorrowExtInfoCallback updates the view with
 * the reply. With no network it shows a toast and tells the view to hide its loading state
 * instead.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.content.Context;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.ExtInfoView;

import java.util.HashMap;

/**
 * 描述：标的扩展信息
 */

public class BorrowExtInfoPresenter implements Presenter{
    Context context;
    ExtInfoView view;

    public BorrowExtInfoPresenter(Context context, ExtInfoView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void init() {
    }

    public void loadExtInfo(String borrowId) {
       // A network type of 0 counts as no connection. In that branch no request is sent, so
       // hideLoading is the only call the view receives.
       if( CommonUtils.getNetworkType(context) !=0){
           //用于存放参数
           HashMap<String, String> params = new HashMap<String, String>();
           params.put("id", borrowId);
           // context is cast to Activity, so this presenter must be built with an Activity.
           LoginManager.sendRequest(true, false, (Activity) context, params, "https://app.example/mobile/syb/borrow/public/extInfo.html",
                   new BorrowExtInfoCallback(this));
       }else{
           CommonUtils2.showToast("无网络");
           view.hideLoading();
       }
    }
}
