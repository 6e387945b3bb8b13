/*
 * Negative-button handler for PaymentConfirmDialog; like the positive one, it asks the
 * WithdrawPresenter to reload the pre-withdraw data and then dismisses.
 */
package com.obmelia.shanyingbao.widgets;

import android.view.View;

class PaymentCancelClickListener implements android.view.View.OnClickListener {
    final PaymentConfirmDialog dialog;

    PaymentCancelClickListener(PaymentConfirmDialog confirmdialog) {
        dialog = confirmdialog;
    }

    public void onClick(View view)
    {
    	dialog.callback.loadPreWithdrawData();
    	dialog.dismiss();
    }
}
