/*
 * Handles the registration reply sent by RegisterPresenter.register, first closing the presenter's
 * loading dialog in every case. On code 0 with a personal account it records the open-account
 * flag, stores the session as the lock key, saves the login info and passes the card amount to the
 * view. An enterprise account only gets a notice. Any other code wipes the stored login state and
 * shows the server's message.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.bean.RegisterBean;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

class RegisterCallback extends JsonCallback<RegisterBean> {
    final RegisterPresenter presenter;
    final String mobile;

    RegisterCallback(RegisterPresenter registerPresenter, String mobileStr) {
        this.presenter = registerPresenter;
        this.mobile = mobileStr;
    }

    @Override
    public void onSuccess(RegisterBean response) {
        // The dialog is dismissed before the code is checked, so it closes on every reply that
        // reaches this method, success or not.
        presenter.registerDialog.dismiss();
        if (response.code == 0) {
            RegisterBean.Data result = response.data;
            if (result != null) {
                // Any account type other than "1" or "2" leaves the screen and stored state
                // unchanged.
                if (result.loginToken.accountType.equals("1")) { //个人
                    String cardAmount = result.cardAmount;
                    if (result.loginToken.isOpenAccount) {
                        // The flag is stored as the string openAccount or closeAccount, not as a
                        // boolean.
                        PrefsUtil.putString2(presenter.context, "isOpenAccount", "openAccount");
                    } else {
                        PrefsUtil.putString2(presenter.context, "isOpenAccount", "closeAccount");
                    }
                    //登陆标记保存
                    SybApplication.lockKey = response.sessionId;
                    CommonUtils2.saveLoginInfo(mobile, result.loginToken.loginToken, response.sessionId);
                    // The card amount reaches the view through showFailure, and the view decides
                    // how to present it.
                    presenter.view.showFailure(cardAmount);
                } else if (result.loginToken.accountType.equals("2")) { //企业
                    presenter.view.showSuccess("手机端不支持企业帐号登录");
                }
            }
        } else {
            // The lock key, the open-account flag and local_key are set to empty strings, then the
            // saved login info is removed, so a failed registration leaves no earlier session
            // behind.
            SybApplication.lockKey = "";
            PrefsUtil.putString2(presenter.context, "isOpenAccount", "");
            PrefsUtil.putString2(presenter.context, "local_key", "");
            CommonUtils2.showToast(response.message);
            CommonUtils2.clearLoginInfo();
        }
    }

    @Override
    public void onFailure(Request request, Exception e) {
        // A network failure only closes the dialog; no message is shown.
        presenter.registerDialog.dismiss();
    }
}
