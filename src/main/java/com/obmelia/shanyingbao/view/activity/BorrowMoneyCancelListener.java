/*
 * Dialog button handler that runs the borrow screen's Back action and then dismisses the dialog
 * whose button was clicked.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.DialogInterface;

class BorrowMoneyCancelListener implements DialogInterface.OnClickListener {

    private final BorrowMoneyActivity activity;

    BorrowMoneyCancelListener(
            BorrowMoneyActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.activity.onBackPressed();
        dialog.dismiss();
    }
}
