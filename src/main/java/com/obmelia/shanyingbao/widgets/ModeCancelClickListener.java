/*
 * Negative-button handler for ModeConfirmDialog that reloads the pre-deposit data through the
 * RechargePresenter and then dismisses, whatever the mode.
 */
package com.obmelia.shanyingbao.widgets;

import android.view.View;

class ModeCancelClickListener implements android.view.View.OnClickListener {
    final ModeConfirmDialog dialog;

    ModeCancelClickListener(ModeConfirmDialog confirmdialog) {
        dialog = confirmdialog;
    }

    public void onClick(View view)
    {
    	dialog.payCallback.loadPreDepositData();
    	dialog.dismiss();
    }
}
