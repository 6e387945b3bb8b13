/*
 * Loads the product home data for the class id in AppConstants.typeCode1, and ProductHomeCallback
 * renders the reply. The returned RequestCall is kept so cancelRequest can stop it. With no
 * network it shows a toast and hides the view's loading state, and no request is made.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.content.Context;

import com.obmelia.shanyingbao.common.AppConstants;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.common.loader.RequestCall;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.ProductHomeView;

import java.util.HashMap;

public class ProductHomePresenter implements Presenter{
    Context context;
    ProductHomeView view;
    /**
     * This holds only the latest call. A second loadHome replaces it, so cancelRequest stops only
     * the newest request.
     */
    private RequestCall request;

    public ProductHomePresenter(Context context, ProductHomeView view) {
        this.context=context;
        this.view=view;
    }

    @Override
    public void init() {
    }

    public void loadHome() {
        LogUtil.debug("sybProHome","产品");
        int networkType = CommonUtils.getNetworkType(context);
        // A network type of 0 is treated as no connection.
        if (networkType != 0) {
            HashMap<String, String> params = new HashMap<>();
            params.put("classId", AppConstants.typeCode1);
            // context is cast to Activity, so the presenter must be created with an Activity.
            request = LoginManager.sendRequest(false, false, (Activity)context, params, "https://app.example/mobile/syb/borrow/borrow/home.html",
                    new ProductHomeCallback(this));
        }else {
            CommonUtils2.showToast("无网络连接");
            view.hideLoading();
        }
    }

    public void cancelRequest(){
        // The field stays null until loadHome sends a request; an offline call leaves it
        // unchanged.
        if (request != null) {
            request.cancel();
        }
    }
}
