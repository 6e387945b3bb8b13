/*
 * Checks the password typed into the gesture-cancel dialog. An empty entry, or one that differs
 * from a fixed string literal, only shows a toast and keeps the dialog open; a match opens
 * GestureEditActivity from the dialog's context and dismisses the dialog.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.view.activity.GestureEditActivity;

class PasswordCheckListener implements View.OnClickListener {
    final GestureCancelDialog dialog;

    PasswordCheckListener(final GestureCancelDialog d) {
        dialog = d;
    }

    @Override
    public void onClick(final View v) {
        // Surrounding spaces are trimmed, so an input of only spaces counts as empty.
        String pwd = dialog.etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            CommonUtils2.showToast("登陆密码不能为空");
        } else if (!pwd.equals("123456")) {
            CommonUtils2.showToast("您输入的密码不正确");
        } else {
            Intent intent = new Intent(dialog.context, GestureEditActivity.class);
            dialog.context.startActivity(intent);
            dialog.dismiss();
        }
    }
}
