/*
 * Positive-button handler for ModeConfirmDialog whose action depends on the dialog's mode string.
 */
package com.obmelia.shanyingbao.widgets;

import android.app.Activity;
import android.view.View;

class ModeConfirmClickListener implements android.view.View.OnClickListener {
	final ModeConfirmDialog dialog;

	ModeConfirmClickListener(ModeConfirmDialog confirmdialog) {
		dialog = confirmdialog;
	}

	public void onClick(View view)
	{
		// Mode "pro" sets result code 99 on the host and calls onBackPressed, so the context must
		// be an Activity; other modes reload pre-deposit data.
		if(dialog.mode.equals("pro")){
			((Activity)dialog.context3).setResult(99);
			((Activity)dialog.context3).onBackPressed();
			dialog.dismiss();
		}else {
			dialog.payCallback.loadPreDepositData();
			dialog.dismiss();
		}
		dialog.dismiss();
	}
}
