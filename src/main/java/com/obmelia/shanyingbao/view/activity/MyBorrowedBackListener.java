/*
 * Connects the borrowed-loans title bar's left button to the activity's back handling, and gives
 * the right button no action.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class MyBorrowedBackListener implements TitleBarActionListener {

    final MyBorrowedActivity activity;

    MyBorrowedBackListener(MyBorrowedActivity myBorrowedActivity) {
        this.activity = myBorrowedActivity;
    }


    @Override
    public void onLeftClick() {
        this.activity.onBackPressed();
    }

    /**
     * Empty, so right-button taps do nothing.
     */
    @Override
    public void onRightClick() {

    }
}
