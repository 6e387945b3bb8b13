/*
 * Requests pages of the account's transaction history. loadDeals sends the page number, and
 * DealDetailCallback writes the total page count back into pageCount and shows the entries.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.content.Context;

import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.common.loader.RequestCall;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.DealDetailListView;

import java.util.HashMap;
import java.util.Map;

public class DealDetailPresenter implements Presenter {
    Context context;
    DealDetailListView view;
    /**
     * Stays 0 until the first page arrives, then holds the page count from the last reply.
     */
    public int pageCount = 0;
    public RequestCall requestCall;

    public DealDetailPresenter(Context context, DealDetailListView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void init() {

    }

    public void loadDeals(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNumber", page + "");
        // Each loadDeals call overwrites requestCall, so it refers to the latest request. The
        // context must be an Activity for the cast.
        requestCall = LoginManager.sendRequest(false, false, (Activity) context, params, "https://api.service.example/mobile/app/member/private/dealDetial.html", new DealDetailCallback(this));
    }

}
