/*
 * Positive-button handler for ResultDialog: opens the account overview screen for a result, then
 * closes the dialog.
 */
package com.obmelia.shanyingbao.widgets;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obmelia.shanyingbao.view.activity.AccountOverviewActivity;

class OpenAccountListener implements View.OnClickListener {

	final ResultDialog dialog;

	OpenAccountListener(ResultDialog dialog) {

		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The dialog's context is cast to Activity, so the dialog must be built with one; 1000 is
		// the request code passed back in the result.
		Intent intent = new Intent(dialog.context, AccountOverviewActivity.class);
        ((Activity) dialog.context).startActivityForResult(intent,1000);
        dialog.dismiss();
	}
	
}
