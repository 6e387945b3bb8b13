/*
 * Dialog button handler that only writes a marker line to standard output; it changes no activity
 * state and does not dismiss the dialog itself.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.DialogInterface;

class BorrowMoneyNegativeListener implements DialogInterface.OnClickListener {

    private final BorrowMoneyActivity activity;

    BorrowMoneyNegativeListener(BorrowMoneyActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        System.out.println("BUTTON_NEGATIVE~~");
    }

}
