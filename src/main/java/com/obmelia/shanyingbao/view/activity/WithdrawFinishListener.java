/*
 * Dialog button handler that dismisses the withdraw screen's confirmDialog and then finishes the
 * activity, closing the screen.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.DialogInterface;

class WithdrawFinishListener implements DialogInterface.OnClickListener {

    private final WithdrawActivity activity;

    WithdrawFinishListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    public void onClick(
            DialogInterface dialog, int which) {
        this.activity.confirmDialog.dismiss();
        this.activity.finish();
    }

}
