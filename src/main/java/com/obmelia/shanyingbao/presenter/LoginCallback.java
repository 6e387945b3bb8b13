/*
 * Handles the login reply for requests built by LoginPresenter.doLogin, and dismisses the
 * presenter's loading dialog on both success and failure. When the code is 0 and accountType is
 * "1", it announces the login on the EventBus, stores the session key, the open-account flag and
 * the login info, and asks the presenter to route onward. On any non-zero code it clears the
 * stored login state and shows or hides the verification-code row from the returned error count.
 * It then shows a toast, and for two credential-error codes it also empties the password and code
 * fields.
 */
package com.obmelia.shanyingbao.presenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.bean.LoginBean;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.EventMessage;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.obmelia.shanyingbao.view.activity.LoginActivity;
import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;

class LoginCallback extends JsonCallback<LoginBean> {
    final LoginPresenter presenter;
    final LoginActivity activity;
    final EditText etPassword,etVerificationCode;
    final String imageTarget,loginName;
    final ImageView verificationCode;
    final LinearLayout verificationLayout;
    /**
     * index is passed unchanged to routeAfterLogin, which puts it into the bundle of the
     * post-login event.
     */
    final int index;

    LoginCallback(LoginPresenter loginPresenter, LoginActivity loginActivity, String loginName, int index, LinearLayout linearLayout, ImageView imageView, String imageTarget, EditText password,EditText verificationCodeEdit) {
        this.presenter = loginPresenter;

        this.activity = loginActivity;
        this.loginName = loginName;
        this.index = index;
        this.verificationLayout = linearLayout;
        this.verificationCode = imageView;
        this.imageTarget = imageTarget;
        this.etPassword=password;
        this.etVerificationCode=verificationCodeEdit;
    }

    @Override
    public void onFailure(Request request, Exception exception) {
        // This requires loadingDialog to have been set by LoginPresenter.login before the request
        // was sent.
        this.presenter.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(LoginBean bean) {
        this.presenter.loadingDialog.dismiss();
        LogUtil.debug("mdf", bean.toString());
        if (bean.code == 0) {
            LogUtil.debug("mdf", bean.toString());
            LoginBean.Data data = bean.data;
            if (data != null) {
                // Only accountType "1" proceeds; any other value shows a message and stores
                // nothing. A null accountType throws NullPointerException here.
                if (data.accountType.equals("1")) {
                    // Event id 10003, tagged with LoginPresenter's class name, announces the
                    // successful login.
                    EventBus.getDefault().post(new EventMessage(10003, LoginPresenter.class.getName(), null));
                    SybApplication.lockKey = bean.sessionId;
                    if (data.isOpenAccount) {
                        // routeAfterLogin reads this same preference key, so it must be written
                        // before routing.
                        PrefsUtil.putString2(activity, "isOpenAccount", "openAccount");
                    } else {
                        PrefsUtil.putString2(activity, "isOpenAccount", "closeAccount");
                    }
                    CommonUtils2.saveLoginInfo(loginName, data.loginToken, bean.sessionId);
                    presenter.loginView.showFailure(bean.sessionId);
                    // Routing comes last, so the preference and login info saved above are in
                    // place when it reads them.
                    presenter.routeAfterLogin(activity, index);
                } else {
                    presenter.loginView.showMessage("手机端不支持企业帐号登录");
                }
            }
        } else {
            if (bean.data != null) {
                // Same threshold as ErrorCountCallback: an error count of 3 shows the row and
                // reloads the image, while 2 hides it. A null data leaves the row as it is.
                if (bean.data.errorCount >= 3) {
                    verificationLayout.setVisibility(View.VISIBLE);
                    presenter.loadVerifyImage(verificationCode, imageTarget);
                } else {
                    verificationLayout.setVisibility(View.GONE);
                }
            }
            // Every failure resets the open-account flag, the local key, the saved login info and
            // lockKey, so no earlier session state remains.
            PrefsUtil.putString2(activity, "isOpenAccount", "");
            PrefsUtil.putString2(activity, "local_key", "");
            CommonUtils2.clearLoginInfo();
            SybApplication.lockKey = "";
            // These two codes clear both inputs and show a fixed message; every other code shows
            // the server's message.
            if (bean.code == 20003 || bean.code == 20007) {
                etPassword.setText("");
                etVerificationCode.setText("");
                CommonUtils2.showToast("登录名或密码错误");
            } else if (bean.code == 10002) {
                CommonUtils2.showToast(bean.message);
            } else {
                CommonUtils2.showToast(bean.message);
            }
        }
    }
}
