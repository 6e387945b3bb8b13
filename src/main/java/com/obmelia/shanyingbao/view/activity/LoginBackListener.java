/*
 * Connects the login title bar's left button to the activity's back handling, and gives the right
 * button no action.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class LoginBackListener implements TitleBarActionListener {

    final LoginActivity activity;

    LoginBackListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onLeftClick() {
        this.activity.onBackPressed();
    }

    @Override
    public void onRightClick() {
    }
}
