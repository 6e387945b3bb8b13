/*
 * Applies the server's answer to the login check started by AccountManager.saveLogin. On code 0
 * with data, it clears the stored login info and saves it again with the stored local_key, the new
 * login token and the session id, which also becomes SybApplication.lockKey. A nonzero code wipes
 * local_key, the login info and lockKey.
 */
package com.obmelia.shanyingbao.account.service;

import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.bean.LoginBean;
import com.obmelia.shanyingbao.common.AppUtils;
import com.obmelia.shanyingbao.common.EventMessage;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.obmelia.shanyingbao.view.activity.BaseActivity;
import com.obmelia.shanyingbao.view.activity.LoginActivity;
import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;

final class SaveLoginCallback extends JsonCallback<LoginBean> {

    @Override
    public void onResponse(LoginBean response) {
        if (response.code == 0) {
            // A zero code with null data leaves all stored login state unchanged.
            if (response.data != null) {
                AppUtils.clearLoginInfo();
                AppUtils.saveLoginInfo(PrefsUtil.getString(AccountManager.appContext, "local_key", ""), response.data.loginToken, response.sessionId);
                SybApplication.lockKey = response.sessionId;
            }
        } else {
            PrefsUtil.putString2(AccountManager.appContext, "local_key", "");
            AppUtils.clearLoginInfo();
            SybApplication.lockKey = "";
            // A LoginActivity navigation event is posted only when userAuthState is 3; in other
            // states the stored login is just dropped.
            if (BaseActivity.userAuthState == 3) {
                // 登录失效，跳转到登录页
                EventBus.getDefault().post(new EventMessage(100004, LoginActivity.class.getName(), null));
            }
        }
    }

    @Override
    public void onError(Request request, Exception e) {
    }
}
