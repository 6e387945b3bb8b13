/*
 * Returns the purchase form to its starting state. It empties the amount and red envelope label,
 * drops the envelope flag and sum, shows zero as the shortfall and unchecks ivGou.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.widgets.InvestListener;

// 重置监听器
class ProBuyResetListener implements InvestListener {
    final ProBuyActivity activity;

    ProBuyResetListener(ProBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInvest() {
        activity.etInputamount.setText("");
        activity.tvRedAmount.setText("");
        activity.tvRedAmount.setVisibility(View.GONE);

        activity.hasRedEnvelope = false;

        activity.redAmountSum = 0;

        activity.tvHXCZ.setText(activity.getString(R.string.zero_Rmb));
        activity.ivGou.setChecked(false);
    }
}
