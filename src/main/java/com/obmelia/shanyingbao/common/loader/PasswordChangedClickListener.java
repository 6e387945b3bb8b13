/*
 * Opens LoginActivity from LoginManager.currentActivity with flags for a changed password and for
 * account opening, then dismisses and clears the password dialog. Clearing the field makes the
 * next 20027 prompt build a new dialog on whichever activity is current at that time.
 */
package com.obmelia.shanyingbao.common.loader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obmelia.shanyingbao.view.activity.BaseActivity;
import com.obmelia.shanyingbao.view.activity.LoginActivity;

final class PasswordChangedClickListener
        implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(LoginManager.currentActivity, LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isForgetSucc", true);
        bundle.putInt("selectIndex", BaseActivity.userAuthState);
        bundle.putBoolean("toOpenAccount", true);
        intent.putExtras(bundle);
        LoginManager.currentActivity.startActivity(intent);
        if (null != LoginManager.passwordChangedDialog) {
            LoginManager.passwordChangedDialog.dismiss();
            LoginManager.passwordChangedDialog = null;
        }
    }
}
