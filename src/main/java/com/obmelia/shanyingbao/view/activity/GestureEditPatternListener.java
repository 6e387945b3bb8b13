/*
 * Drives a two-draw gesture password setup: the first valid pattern is held as pendingGesture, and
 * the next valid draw must equal it. On a match the gesture is AES-encrypted with a key kept in
 * preferences under "gp" and saved to gestureStorage for localKey, and then the screen closes. On
 * a mismatch the tip shakes and the title bar offers a reset. The activity's isFirstInput,
 * pendingGesture and isOk fields carry state between draws, and GestureEditTitleListener's right
 * action restarts the sequence.
 */
package com.obmelia.shanyingbao.view.activity;

import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.CryptoUtil;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.widgets.GestureCallback;

import java.security.SecureRandom;
import java.util.List;

class GestureEditPatternListener implements GestureCallback {

    final GestureEditActivity activity;

    GestureEditPatternListener(GestureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternEntered(String gesture) {
        // Rejected patterns never reach the isFirstInput update below, so a too-short first draw
        // still leaves the next draw counted as the first.
        if (!activity.isValidGesture(gesture)) {
            activity.mTextTip.setText(Html.fromHtml("<font color='#c70c1e'>最少链接4个点, 请重新输入</font>"));
            activity.gestureView.clearPattern(0L);
        } else {
            if (activity.isFirstInput) {
                // Held only in memory; nothing is persisted until a second draw matches it.
                activity.pendingGesture = gesture;
                activity.showGesturePath(gesture);
                activity.gestureView.clearPattern(0L);
                activity.mTextReset.setClickable(true);
                activity.mTextReset.setText("设置手势密码，防止他人未经授权查看");
                activity.mTextTip.setText(Html.fromHtml("<font color='#c70c1e'>再次绘制解锁图案</font>"));
            } else if (gesture.equals(activity.pendingGesture)) {
                Toast.makeText(activity.context, "设置成功", Toast.LENGTH_LONG).show();
                activity.isOk = true;
                String key = PrefsUtil.getString(activity, "gp", "");
                // The key is generated once, from 32 SecureRandom bytes that are Base64-encoded
                // and MD5-hashed, then stored so later setups reuse the same key.
                if (TextUtils.isEmpty(key)) {
                    byte[] seed = new byte[32];
                    new SecureRandom().nextBytes(seed);
                    key = CryptoUtil.md5(Base64.encodeToString(seed, Base64.NO_WRAP));
                    PrefsUtil.putString2(activity, "gp", key);
                }
                // gestureStorage receives only this encrypted form, never the raw pattern.
                String encryptGestrue = CryptoUtil.aesEncrypt(gesture, key);
                List<String> users = activity.gestureStorage.getAllPhones();
                // An existing entry for localKey gets the new gesture and status "1". Otherwise a new
                // entry is inserted.
                if (users.size() > 0 && users.contains(activity.localKey)) {
                    activity.gestureStorage.updateGesturePwd(activity.localKey, encryptGestrue);
                    activity.gestureStorage.updateGestureStatus(activity.localKey, "1");
                } else {
                    activity.gestureStorage.insertGesture("1", encryptGestrue, activity.localKey);
                }
                activity.gestureView.clearPattern(0L);
                activity.onBackPressed();
            } else {
                activity.isOk = false;
                activity.mTextTip.setText(Html.fromHtml("<font color='#c70c1e'>与上一次绘制不一致，请重新绘制</font>"));
                Animation shake = AnimationUtils
                        .loadAnimation(activity.context, R.anim.shake);
                activity.mTextTip.startAnimation(shake);
                activity.gestureView.clearPattern(1300L);
                activity.titleBar.setRight_text("重置");
            }
            // Reached after every valid draw, mismatches included, so later draws are compared
            // with pendingGesture until the reset action sets isFirstInput back to true.
            activity.isFirstInput = false;
        }
    }

    /**
     * The verification callbacks stay empty because this listener only handles pattern entry
     * during setup.
     */
    @Override
    public void onVerifySuccess() {
    }

    @Override
    public void onVerifyFailure() {
    }

}
