/*
 * Click handler that passes the activity's red envelope number input field to the presenter's
 * exchangeRedCode.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

class RedEnvelopeSearchListener implements View.OnClickListener {

    private final RedEnvelopeActivity activity;

    RedEnvelopeSearchListener(RedEnvelopeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.presenter.exchangeRedCode(this.activity.et_red_num);
    }
}
