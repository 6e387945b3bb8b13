/*
 * Loads paged product lists and the product filter options through RequestBuilder. One handle is
 * kept for each kind of request so they can be cancelled separately. ProductListCallback writes
 * pageCount back here, and ProductFilterCallback passes the filter text to the view.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Dialog;
import android.content.Context;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.RequestBuilder;
import com.obmelia.shanyingbao.common.loader.RequestCall;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.BorrowListView;

import java.util.HashMap;
import java.util.Map;

public class ProductListPresenter implements Presenter{
    Context context;
    BorrowListView view;

    /**
     * Stays 0 until ProductListCallback stores the server's value from a successful page.
     */
    public int pageCount = 0;
    private RequestCall request;
    private RequestCall filterRequest;
    public ProductListPresenter(Context context, BorrowListView view) {
        this.context=context;
        this.view=view;
    }

    @Override
    public void init() {

    }

    /**
     * getUrl is appended after "?" as given, so it must already be a query string; for example
     * "a=1" produces the list endpoint followed by "?a=1".
     */
    public void loadList(String getUrl,Dialog dialog){
        /**
         * 描述：判断是否有网络连接 ，若不在返回网络未连接的警告
         */
        int networkType = CommonUtils.getNetworkType(context);
        // A network type of 0 is treated as no connection.
        if (networkType != 0) {
            //用于存储请求的url
            String url = "https://app.example/mobile/syb/borrow/borrow/list.html?" + getUrl;
            LogUtil.debug("aaabbcc", url);
            // loadList and loadFilter keep separate handles: cancelRequest stops the list,
            // cancelFilterRequest the filter.
            request = new RequestBuilder().setTag("okProLists").setUrl(url).execute(new ProductListCallback(this, dialog));
        } else {
            // Offline, the dialog is dismissed here because no callback will run to dismiss it.
            if (dialog != null) {
                dialog.dismiss();
            }
            CommonUtils2.showToast(context.getString(R.string.error_no_network));
            view.hideLoading();
        }
    }

    public void loadFilter() {
        int networkType = CommonUtils.getNetworkType(context);
        // When offline, loadFilter does nothing at all: no toast and no view call.
        if (networkType != 0) {
            Map<String, String> params = new HashMap<>();
            params.put("classId", "0");
            // filterRequest keeps only the latest filter call, so repeated loadFilter calls leave
            // earlier ones out of reach of cancelFilterRequest.
            filterRequest =new RequestBuilder().setParams(params).setTag("proFilter").setUrl("https://app.example/mobile/syb/borrow/borrow/types.html")
                    .executeBytes(new ProductFilterCallback(this));
        }
    }

    public void cancelRequest(){
        if (request != null) {
            request.cancel();
        }
    }

    public void cancelFilterRequest(){
        if (filterRequest != null) {
            filterRequest.cancel();
        }
    }
}
