/*
 * Sends a password change for a phone number. changePassword packs the four values into form
 * parameters and posts them through LoginManager. ChangePasswordCallback then reports the result
 * through this presenter's public view.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.content.Context;

import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.RefreshView;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordPresenter implements Presenter {
    public Context context;
    public RefreshView view;

    public ChangePasswordPresenter(Context context, RefreshView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void init() {

    }

    public void changePassword(String phone, String oldPwd, String newPwd, String renewpwd) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("oldpwd", oldPwd);
        params.put("newpwd", newPwd);
        params.put("re_newpwd", renewpwd);
        // The context is cast to Activity here, so this presenter must be created with an Activity
        // context or the call throws ClassCastException.
        LoginManager.sendRequest(true, false, (Activity) context, params, "https://api.service.example/mobile/app/member/private/editPassWord.html", new ChangePasswordCallback(this));
    }
}
