/*
 * Passes the money history title bar's left button to the activity's back handling, and gives the
 * right button no action.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class MoneyHistoryTitleBarListener implements TitleBarActionListener {

       final MoneyHistoryActivity activity;

       MoneyHistoryTitleBarListener(MoneyHistoryActivity moneyHistoryActivity) {
           this.activity = moneyHistoryActivity;
       }

       @Override
       public void onLeftClick() {
           this.activity.onBackPressed();
       }

       /**
        * Empty, so the right button has no effect on this screen.
        */
       @Override
       public void onRightClick() {
       }
   }
