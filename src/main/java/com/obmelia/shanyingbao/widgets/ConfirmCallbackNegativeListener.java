/*
 * Negative-button handler that still reloads the bank list through the dialog's presenter before
 * dismissing, exactly as the positive handler does.
 */
package com.obmelia.shanyingbao.widgets;

import android.view.View;

class ConfirmCallbackNegativeListener implements android.view.View.OnClickListener {
	final ConfirmCallbackDialog dialog;

	ConfirmCallbackNegativeListener(ConfirmCallbackDialog confirmdialog) {
		dialog = confirmdialog;
	}

	public void onClick(View view)
	{
		dialog.callback.loadBankList();
		dialog.dismiss();
	}
}
