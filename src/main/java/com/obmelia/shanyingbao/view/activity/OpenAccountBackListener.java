/*
 * For the account-opening title bar, goes back on the left button and then applies a left-in,
 * right-out transition. The right button does nothing.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class OpenAccountBackListener implements TitleBarActionListener {

       final OpenAcoountAcivity activity;

       OpenAccountBackListener(OpenAcoountAcivity openAcoountAcivity) {
           this.activity = openAcoountAcivity;
       }


       @Override
       public void onLeftClick() {
           this.activity.onBackPressed();
           // Called after onBackPressed, so it replaces the transition of the screen that is
           // closing.
           this.activity.overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
       }

       @Override
       public void onRightClick() {
       }
   }
