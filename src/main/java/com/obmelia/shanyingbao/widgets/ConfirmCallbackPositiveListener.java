/*
 * Positive-button handler that asks the dialog's BankListPresenter to reload the bank list and
 * then dismisses the dialog.
 */
package com.obmelia.shanyingbao.widgets;

import android.view.View;

class ConfirmCallbackPositiveListener implements android.view.View.OnClickListener {
	final ConfirmCallbackDialog dialog;

	ConfirmCallbackPositiveListener(ConfirmCallbackDialog confirmdialog) {
		dialog = confirmdialog;
	}

	public void onClick(View view)
	{
		dialog.callback.loadBankList();
		dialog.dismiss();
	}
}
