/*
 * Routes the loan application detail title bar's left button to the activity's back handling, and
 * gives the right button no action.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class LoanApplicationDetailBackListener implements TitleBarActionListener {

       final LoanApplicationDetailActivity activity;

       LoanApplicationDetailBackListener(LoanApplicationDetailActivity detailActivity) {
           this.activity = detailActivity;
       }

       @Override
       public void onLeftClick() {
           this.activity.onBackPressed();
       }

       /**
        * Left empty, so right-button taps change nothing on the detail screen.
        */
       @Override
       public void onRightClick() {
       }
   }
