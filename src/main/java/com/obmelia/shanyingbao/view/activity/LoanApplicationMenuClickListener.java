/*
 * Toggles the loan application popup menu on each click. If the menu is already showing it is
 * closed, otherwise it opens as a drop-down anchored under the title bar.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

class LoanApplicationMenuClickListener implements View.OnClickListener {

        final LoanApplicationActivity activity;

        LoanApplicationMenuClickListener(LoanApplicationActivity loanApplicationActivity) {
            this.activity = loanApplicationActivity;
        }

        @Override
        public void onClick(View v) {
            if (this.activity.popupWindow.isShowing()) {
                this.activity.popupWindow.dismiss();
            } else {
                this.activity.popupWindow.showAsDropDown(this.activity.title_bar);
            }
        }
    }
