/*
 * Validates the real name and ID number entered for opening an account. Only when every check
 * passes does it send them through LoginManager with an AccountOpenCallback bound to this
 * presenter. Each check stops at its first failure with a toast.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.IdCardUtils;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.model.Presenter;

import java.util.HashMap;

public class OpenAccountPresenter implements Presenter {

    @Override
    public void init() {

    }

    /**
     * The order is empty name, empty ID, name must be all Chinese characters, then ID card
     * validity. For example, a Latin-letter name is rejected before the ID is ever checked, and
     * both inputs are trimmed before any check.
     */
    public void submitOpenAccount(EditText openAccountEdit, EditText idCardEdit, Activity mActivity) {
        String openAccountName = openAccountEdit.getText().toString().trim();
        String openAccountId = idCardEdit.getText().toString().trim();
        if (TextUtils.isEmpty(openAccountName)) {
            CommonUtils2.showToast("请输入姓名");
            return;
        }

        if (TextUtils.isEmpty(openAccountId)) {
            CommonUtils2.showToast("身份证不能为空");
            return;
        }

        if (!CommonUtils.isAllChinese(openAccountName)) {
            CommonUtils2.showToast("姓名只能输入中文");
            return;
        }

        if (!IdCardUtils.isValidIdCard(openAccountId)) {
            CommonUtils2.showToast("身份证不符合要求");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("realName", openAccountName);
        map.put("idCardNo", openAccountId);
        LoginManager.sendRequest(true, false, mActivity, map, "https://app.example/mobile/syb/member/private/useropenaccount.html", new AccountOpenCallback(this, mActivity));

    }

}
