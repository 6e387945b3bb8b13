/*
 * Confirm handler for the recharge dialog. It opens RechargeActivity for a result with request
 * code 99 and a "pageSourceType" extra of "pro", then dismisses activity.rechargeDialog.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.obmelia.shanyingbao.widgets.ConfirmListener;

// 充值监听器
class ProBuyRechargeListener implements ConfirmListener {
    final ProBuyActivity activity;

    ProBuyRechargeListener(ProBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(activity.context, RechargeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("pageSourceType", "pro");
        intent.putExtras(bundle);
        // Request code 99 is what lets the activity's result callback tell this return apart from
        // others.
        activity.startPageForResultWithExtras(RechargeActivity.class, 99, bundle);
        activity.rechargeDialog.dismiss();
    }
}
