/*
 * Reacts to four message codes by either wiping the stored login and returning to MainActivity, or
 * notifying the registered logout listener. It reads LoginManager's static currentActivity and
 * logoutListener, so a prompt that sets currentActivity must have run before a code 0 or 2 message
 * is handled.
 */
package com.obmelia.shanyingbao.common.loader;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.view.activity.MainActivity;

final class LoginHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // Codes 0 and 2 run the same steps: empty the in-memory session key, clear the login
            // info and the isOpenAccount preference, start MainActivity from currentActivity, and
            // call the exit callback's showProgress.
            case 0:
                SybApplication.lockKey = "";
                CommonUtils2.clearLoginInfo();
                PrefsUtil.putString2(LoginManager.currentActivity, "isOpenAccount", "");
                LoginManager.currentActivity.startActivity(new Intent(LoginManager.currentActivity, MainActivity.class));
                SybApplication.getInstance().getExitCallback().showProgress();
                break;
            // Codes 1 and 3 only notify the logout listener and do nothing when none is set; any
            // other code is ignored.
            case 1:
                if (null != LoginManager.logoutListener)
                    LoginManager.logoutListener.onLogout();
                break;
            case 2:
                SybApplication.lockKey = "";
                CommonUtils2.clearLoginInfo();
                PrefsUtil.putString2(LoginManager.currentActivity, "isOpenAccount", "");
                LoginManager.currentActivity.startActivity(new Intent(LoginManager.currentActivity, MainActivity.class));
                SybApplication.getInstance().getExitCallback().showProgress();
                break;
            case 3:
                if (null != LoginManager.logoutListener)
                    LoginManager.logoutListener.onLogout();
                break;
        }
    }
}
