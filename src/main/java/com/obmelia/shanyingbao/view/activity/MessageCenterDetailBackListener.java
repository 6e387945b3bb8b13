/*
 * Forwards the message detail title bar's left button to the activity's back handling, and leaves
 * the right button without any action.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class MessageCenterDetailBackListener implements TitleBarActionListener {

       final MessageCenterDetailActivity activity;

       MessageCenterDetailBackListener(MessageCenterDetailActivity messageCenterDetailActivity) {
           this.activity = messageCenterDetailActivity;
       }

       @Override
       public void onLeftClick() {
           this.activity.onBackPressed();
       }

       /**
        * Empty, so taps on the right button change nothing here.
        */
       @Override
       public void onRightClick() {
       }
   }
