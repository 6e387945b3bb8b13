/*
 * Sends the loan application title bar's left button to the activity's back handling, and gives
 * the right button no action.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class LoanApplicationBackListener implements TitleBarActionListener {

       final LoanApplicationActivity activity;

       LoanApplicationBackListener(LoanApplicationActivity loanApplicationActivity) {
           this.activity = loanApplicationActivity;
       }

       @Override
       public void onLeftClick() {
           this.activity.onBackPressed();
       }

       /**
        * Left empty, so right-button taps change nothing on this screen.
        */
       @Override
       public void onRightClick() {
       }
   }
