/*
 * Positive-button handler that reloads the pre-withdraw data through the dialog's
 * WithdrawPresenter and then dismisses the dialog.
 */
package com.obmelia.shanyingbao.widgets;

import android.view.View;

class PaymentConfirmClickListener implements android.view.View.OnClickListener {
	final PaymentConfirmDialog dialog;

	PaymentConfirmClickListener(PaymentConfirmDialog confirmdialog) {
		dialog = confirmdialog;
	}

	public void onClick(View view)
	{
		dialog.callback.loadPreWithdrawData();
		dialog.dismiss();
	}
}
