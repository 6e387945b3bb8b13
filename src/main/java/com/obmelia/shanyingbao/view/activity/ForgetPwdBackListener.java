/*
 * Handles ForgetPwdActivity title-bar clicks: a left click runs the activity's back handling, and
 * a right click does nothing.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class ForgetPwdBackListener implements TitleBarActionListener {
    final ForgetPwdActivity activity;

    ForgetPwdBackListener(ForgetPwdActivity activity) {

        this.activity = activity;
    }
    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }

    @Override
    public void onRightClick() {

    }
}
