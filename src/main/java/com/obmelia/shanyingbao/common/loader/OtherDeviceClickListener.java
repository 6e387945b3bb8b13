package com.obmelia.shanyingbao.common.loader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obmelia.shanyingbao.view.activity.BaseActivity;
import com.obmelia.shanyingbao.view.activity.LoginActivity;

/**
 * Opens LoginActivity from the activity that raised the other-device prompt. isLoginSucc makes a
 * back press there clear the login and return to MainActivity (LoginHandler message 0).
 */
final class OtherDeviceClickListener
        implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(LoginManager.currentActivity, LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLoginSucc", true);
        bundle.putInt("selectIndex", BaseActivity.userAuthState);
        bundle.putBoolean("toOpenAccount", true);
        intent.putExtras(bundle);
        LoginManager.currentActivity.startActivity(intent);
        // The next prompt builds a new dialog on the then-current activity.
        if (null != LoginManager.otherDeviceDialog) {
            LoginManager.otherDeviceDialog.dismiss();
            LoginManager.otherDeviceDialog = null;
        }
    }
}
