/*
 * When the username field loses focus, passes the trimmed username, the llUsertesting and
 * ivRandomcode views and the device id to the presenter's error-count check. Gaining focus does
 * nothing.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

class LoginUsernameFocusListener implements View.OnFocusChangeListener {

    final LoginActivity activity;

    LoginUsernameFocusListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.presenter.checkErrorCountAndLoad(this.activity.etLoginUsername.getText().toString().trim(), this.activity.llUsertesting,
                    this.activity.ivRandomcode, this.activity.deviceId);
        }
    }
}
