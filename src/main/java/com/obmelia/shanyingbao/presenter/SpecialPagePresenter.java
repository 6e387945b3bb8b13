/*
 * Requests the special-page list through LoginManager with a fixed "no" parameter.
 * SpecialPageCallback fills the cache and the view from the response.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.content.Context;

import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.cache.GoodInvestmentDao;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.GoodInvestView;

import java.util.HashMap;

public class SpecialPagePresenter implements Presenter {
    Context context;
    public GoodInvestView view;
    public GoodInvestmentDao cache;

    public SpecialPagePresenter(Context context, GoodInvestView goodInvestView) {
        this.context = context;
        this.view = goodInvestView;
    }

    @Override
    public void init() {

    }

    public void loadSpecialPages() {
        // The cache is created on the first load and kept for later calls; the callback relies on
        // it being set.
        if (cache == null) {
            cache = new GoodInvestmentDao(context);
        }

            HashMap<String,String > postParams=new HashMap<>();
            postParams.put("no","no");

            // The context is cast to Activity, so a non-Activity context throws ClassCastException
            // here.
            LoginManager.sendRequest(true, false, (Activity)context, postParams, "https://api.app.example/mobile/syb/specialpage/public/getspecialpagelist.html", new SpecialPageCallback(this));

    }
}
