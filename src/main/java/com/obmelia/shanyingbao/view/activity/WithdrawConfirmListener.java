/*
 * Dialog button handler for the withdraw screen. It dismisses the activity's confirmDialog, not
 * the dialog argument, then asks the presenter to run addBank.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.DialogInterface;

class WithdrawConfirmListener implements DialogInterface.OnClickListener {

    private final WithdrawActivity activity;

    WithdrawConfirmListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    public void onClick(
            DialogInterface dialog, int which) {
        this.activity.confirmDialog.dismiss();
        this.activity.presenter.addBank();
    }

}
