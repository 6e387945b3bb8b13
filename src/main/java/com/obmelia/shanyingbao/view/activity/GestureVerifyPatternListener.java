/*
 * Handles the outcome of checking a drawn gesture on the unlock screen. A success saves the login
 * through AccountManager, resets errorCount and closes the screen. Each failure increments both
 * counters, shows how many tries remain and shakes the tip, and once the limit is passed the user
 * is logged out, sent to LoginActivity and loses the stored gesture for localKey. onPatternEntered
 * is empty because this screen reacts only to the success and failure callbacks.
 */
package com.obmelia.shanyingbao.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.common.AppUtils;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.account.service.AccountManager;
import com.obmelia.shanyingbao.widgets.GestureCallback;

class GestureVerifyPatternListener implements GestureCallback {

    final GestureVerifyActivity activity;

    GestureVerifyPatternListener(GestureVerifyActivity activity) {
        this.activity = activity;
    }

    //成功回调
    @Override
    public void onVerifySuccess() {
        AccountManager.saveLogin();
        activity.verifyGestureView.clearPattern(0L);
        // Only errorCount is reset here; retryCount keeps its value.
        activity.errorCount = 0;
        activity.finish();
    }

    @Override
    public void onPatternEntered(String gesture) {
    }

    //失败回调
    @Override
    public void onVerifyFailure() {
        activity.retryCount++;
        activity.errorCount++;
        activity.verifyGestureView.clearPattern(1300L);
        activity.mTextTip.setVisibility(View.VISIBLE);
        // retryCount starts at 1 and errorCount at 0, so failures one to four show 4 down to 1
        // remaining. The fifth failure clears login state and opens LoginActivity.
        if (activity.retryCount > 5) {
            SybApplication.lockKey = "";
            AppUtils.clearLoginInfo();
            Bundle b = new Bundle();
            b.putBoolean("isGes", true);
            b.putBoolean("isGesOpenAmount", true);
            b.putInt("selectIndex", BaseActivity.userAuthState);
            activity.startPageWithExtras(LoginActivity.class, b);
            PrefsUtil.putBoolean2(activity, "keyGes", true);
            activity.finish();
            // finish() only schedules the close, so the gesture deletion below still runs. An
            // empty localKey returns early, and that also skips the shake animation at the end.
            if (TextUtils.isEmpty(activity.localKey))
                return;
            activity.gestureStorage.deleteByPhone(activity.localKey);
        } else {
            activity.mTextTip.setText("密码错误,您还有" + (5 - activity.errorCount) + "次机会");
            activity.mTextTip.setTextColor(activity.getResources().getColor(R.color.white));
        }
        Animation shake = AnimationUtils.loadAnimation(activity,
                R.anim.shake);
        activity.mTextTip.startAnimation(shake);
    }
}
