/*
 * Dialog button handler that opens the loan application screen through the borrow activity's
 * startPage and then dismisses the dialog.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.DialogInterface;

class LoanApplicationNavListener implements DialogInterface.OnClickListener {

    private final BorrowMoneyActivity activity;

    LoanApplicationNavListener(
            BorrowMoneyActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.activity.startPage(LoanApplicationActivity.class);
        dialog.dismiss();
    }

}
