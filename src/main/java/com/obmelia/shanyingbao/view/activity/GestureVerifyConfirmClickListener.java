/*
 * Click handler that, when localKey is set, deletes that user's stored gesture, clears lockKey and
 * login info, and opens LoginActivity with the isGes and isGesOpenAmount flags plus the current
 * userAuthState as selectIndex.
 */
package com.obmelia.shanyingbao.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.common.AppUtils;
import com.obmelia.shanyingbao.common.PrefsUtil;

class GestureVerifyConfirmClickListener implements View.OnClickListener {

    final GestureVerifyActivity activity;

    GestureVerifyConfirmClickListener(GestureVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(activity.localKey)) {
            activity.gestureStorage.deleteByPhone(activity.localKey);
            SybApplication.lockKey = "";
            AppUtils.clearLoginInfo();
            Bundle b = new Bundle();
            b.putBoolean("isGes", true);
            b.putBoolean("isGesOpenAmount", true);
            b.putInt("selectIndex", BaseActivity.userAuthState);
            activity.startPageWithExtras(LoginActivity.class, b);
            // Written after the login page has started and before this screen finishes; an empty
            // localKey turns the whole click into a no-op.
            PrefsUtil.putBoolean2(activity, "keyGes", true);
            activity.finish();
        }
    }
}
