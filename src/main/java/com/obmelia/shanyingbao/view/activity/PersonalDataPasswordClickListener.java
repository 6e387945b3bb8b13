/*
 * Dialog button handler that reads the trimmed text from the activity's pwdInput and passes it to
 * accountPresenter.checkPassword. Repeated fast clicks are dropped. An empty entry shows a toast,
 * and input that fails checkPasswordFormat goes no further here.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;

class PersonalDataPasswordClickListener implements DialogInterface.OnClickListener {
    final PersonalDataActivity activity;

    PersonalDataPasswordClickListener(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        String pwdInputStr = activity.pwdInput.getText().toString().trim();
        if (TextUtils.isEmpty(pwdInputStr)) {
            CommonUtils2.showToast("登录密码不能为空");
        } else if (CommonUtils2.checkPasswordFormat(pwdInputStr)) {
            activity.accountPresenter.checkPassword(pwdInputStr);
        }
    }
}
