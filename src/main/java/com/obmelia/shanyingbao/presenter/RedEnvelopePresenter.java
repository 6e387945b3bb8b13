/*
 * Asks which red envelopes can be used when investing a given amount in a given loan, and
 * RedEnvelopeCallback hands the list to the view.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.content.Context;

import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.RedEnvelopeView;

import java.util.HashMap;

/**
 * 描述：投资里面的红包
 */

public class RedEnvelopePresenter implements Presenter{
    Context context;
    RedEnvelopeView view;

    public RedEnvelopePresenter(Context context, RedEnvelopeView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void init() {
    }

    public void loadRedEnvelopes(int borrowId, double sum) {
        //用于存放参数
        HashMap<String, String> params = new HashMap<String, String>();
        // String.valueOf on a double always keeps a decimal part; for example, 100 becomes
        // "100.0", while borrowId 7 becomes "7".
        params.put("amount", String.valueOf(sum));
        params.put("borrowId", String.valueOf(borrowId));
        // There is no network check before sending. context is cast to Activity, so the presenter
        // must be built with one.
        LoginManager.sendRequest(true, false, (Activity) context, params, "https://app.example/mobile/syb/invest/private/canuseredcard.html",
                new RedEnvelopeCallback(this));
    }
}
