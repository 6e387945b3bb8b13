/*
 * Forwards the message center title bar's left button to the activity's back handling, and gives
 * the right button no action.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class MessageCenterBackListener implements TitleBarActionListener {

       final MessageCenterActivity activity;

       MessageCenterBackListener(MessageCenterActivity messageCenterActivity) {
           this.activity = messageCenterActivity;
       }

       @Override
       public void onLeftClick() {
           this.activity.onBackPressed();
       }

       /**
        * Empty, so the right button does nothing on this screen.
        */
       @Override
       public void onRightClick() {
       }
   }
