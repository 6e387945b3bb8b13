/*
 * Posts a borrow id through LoginManager and lets BorrowDetailCallback send the resulting list to
 * the view stored here. The callback reads view through this package-private field.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.content.Context;

import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.BorrowDetailView;

import java.util.HashMap;

public class BorrowDetailPresenter implements Presenter {
    BorrowDetailView view;
    private Context context;

    public BorrowDetailPresenter(Context context, BorrowDetailView view) {
        this.context = context;
        this.view = view;

    }

    @Override
    public void init() {

    }

    public void loadDetail(long id) {
        HashMap<String,String> postParams = new HashMap<>();
        postParams.put("id",String.valueOf(id));

        // The context is cast to Activity for the request, so a non-Activity context throws
        // ClassCastException here. The id travels as its decimal string, e.g. 42 becomes "42".
        LoginManager.sendRequest(false, true, (Activity)context, postParams, "https://api.app.example/mobile/syb/borrow/public/display.html", new BorrowDetailCallback(this));

    }
}
