/*
 * Validates the three password fields of EditorPersonalDataActivity when its submit button is
 * clicked and, if every check passes, asks the activity's presenter to change the password. The
 * trimmed inputs are written to the activity fields realName, idCardNumber and phoneNumber before
 * any check runs, so those fields hold the latest text even when validation stops early.
 */
package com.obmelia.shanyingbao.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.obmelia.shanyingbao.common.CommonUtils2;

class PasswordSubmitClickListener implements View.OnClickListener {
    final EditorPersonalDataActivity activity;

    PasswordSubmitClickListener(EditorPersonalDataActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.realName = activity.et_old_password.getText().toString().trim();
        activity.idCardNumber = activity.et_new_password.getText().toString().trim();
        activity.phoneNumber = activity.et_commit_password.getText().toString().trim();
        // When the intent's phoneNum extra differs from the displayed number, this branch only
        // makes linearLayout and view visible, and no password check runs.
        if (!activity.intent.getStringExtra("phoneNum").equals(activity.tv_phoneNum.getText().toString().trim())) {
            activity.linearLayout.setVisibility(View.VISIBLE);
            activity.view.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.isEmpty(activity.realName)) {
                CommonUtils2.showToast("原密码不能为空");
            } else {
                //校验密码格式正确性
                if (CommonUtils2.checkPasswordFormat(activity.realName)) {
                    if (TextUtils.isEmpty(activity.idCardNumber)) {
                        CommonUtils2.showToast("新密码不能为空");
                    } else {
                        if (CommonUtils2.checkPasswordFormat(activity.idCardNumber)) {
                            if (TextUtils.isEmpty(activity.phoneNumber)) {
                                CommonUtils2.showToast("再次输入密码不能为空");
                            } else {
                                if (CommonUtils2.checkPasswordFormat(activity.phoneNumber)) {
                                    // The new and repeated passwords must match exactly, and after
                                    // that the old password must differ from the new one.
                                    if (!activity.idCardNumber.equals(activity.phoneNumber)) {
                                        CommonUtils2.showToast("两次输入不一样");
                                    } else {
                                        if (activity.realName.equals(activity.idCardNumber)) {
                                            CommonUtils2.showToast("原密码与新密码不能一样");
                                        } else {
                                            // Arguments go in this order: displayed phone number,
                                            // old password, new password, repeated password.
                                            activity.presenter.changePassword(activity.tv_phoneNum.getText().toString().trim(), activity.realName, activity.idCardNumber, activity.phoneNumber);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
