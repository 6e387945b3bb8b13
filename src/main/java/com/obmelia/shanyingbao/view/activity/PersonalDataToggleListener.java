/*
 * Decides what a change of toggleButton means from one-shot flags on PersonalDataActivity, then
 * forces the switch to the matching state. Flags are tested in order: toggleChanged, toggleResult,
 * passwordVerified, then gestureEnabled with a non-empty userKey. Each branch clears the flag it
 * used, so the next change is judged afresh. When none applies, the gesture verification dialog is
 * shown instead.
 */
package com.obmelia.shanyingbao.view.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.CompoundButton;

import com.obmelia.shanyingbao.common.PrefsUtil;

class PersonalDataToggleListener implements CompoundButton.OnCheckedChangeListener {
    final PersonalDataActivity activity;

    PersonalDataToggleListener(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // A set toggleChanged skips every branch, and the flag is cleared at the end, so only one
        // change is passed over.
        if (activity.toggleChanged) {// 已标记的状态变化不做处理
        } else {
            // toggleResult forces the switch on and clears both toggleResult and toggleChanged.
            if (activity.toggleResult) {
                Log.i("TAG", "1111111");
                activity.toggleButton.setChecked(true);
                activity.toggleButton.invalidate();
                activity.toggleChanged = false;
                activity.toggleResult = false;
                return;
            }
            // passwordVerified forces the switch off and clears itself and toggleChanged.
            if (activity.passwordVerified) {// 将开关重置为关闭状态
                Log.i("TAG", "222222");
                activity.toggleChanged = false;
                activity.toggleButton.setChecked(false);
                activity.toggleButton.invalidate();
                activity.passwordVerified = false;
                return;
            }
            // With the gesture lock on, the stored status for userKey decides the state. A status
            // of "1" sets the switch on, and any other or empty value sets it off. Every path
            // writes false to "keyGes" and clears gestureEnabled.
            if (activity.gestureEnabled && (!TextUtils.isEmpty(activity.userKey))) {//如果手势锁处于开启状态
                if (!TextUtils.isEmpty(activity.gestureStore.getGestureStatus(activity.userKey))) {
                    if (activity.gestureStore.getGestureStatus(activity.userKey).equals("1")) {
                        Log.i("TAG", "66666666");
                        activity.toggleChanged = false;
                        activity.toggleButton.setChecked(true);
                        activity.toggleButton.invalidate();
                        PrefsUtil.putBoolean2(activity, "keyGes", false);
                        activity.gestureEnabled = false;
                        return;
                    } else {
                        Log.i("TAG", "5555555");
                        activity.toggleChanged = false;
                        activity.toggleButton.setChecked(false);
                        activity.toggleButton.invalidate();
                        PrefsUtil.putBoolean2(activity, "keyGes", false);
                        activity.gestureEnabled = false;
                        return;
                    }
                } else {
                    Log.i("TAG", "7777777777");
                    activity.toggleChanged = false;
                    activity.toggleButton.setChecked(false);
                    activity.toggleButton.invalidate();
                    PrefsUtil.putBoolean2(activity, "keyGes", false);
                    activity.gestureEnabled = false;
                    return;
                }
            } else {
                // The dialog is shown only if it exists and is not already open, so a second show
                // is never stacked on top.
                if (null != activity.gestureDialog && !activity.gestureDialog.isShowing()) {
                    activity.gestureDialog.show();// 显示验证对话框
                }
            }
        }
        // Reached only through the toggleChanged branch or the dialog branch, because all other
        // branches return early.
        activity.toggleChanged = false;
    }
}
