/*
 * Finishes a verification-code send from AccountManager.sendVerifyCode. Whether the request
 * returns a reply or fails, it first dismisses the progress dialog of whichever register or
 * forgot-password presenter currently exists. Then, on code 0, it starts the countdown timer
 * created for the send; otherwise it shows the server's message or a fixed network-error toast.
 */
package com.obmelia.shanyingbao.account.service;

import com.obmelia.shanyingbao.bean.StringDataBean;
import com.obmelia.shanyingbao.common.AppUtils;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.obmelia.shanyingbao.presenter.ForgotPasswordPresenter;
import com.obmelia.shanyingbao.presenter.RegisterPresenter;
import com.squareup.okhttp.Request;

final class SendCodeCallback extends JsonCallback<StringDataBean> {
    @Override
    public void onResponse(StringDataBean response) {
        if (RegisterPresenter.instance != null && RegisterPresenter.instance.checkDialog != null) {
            RegisterPresenter.instance.checkDialog.dismiss();
        }
        if (ForgotPasswordPresenter.instance != null && ForgotPasswordPresenter.instance.loadingDialog != null) {
            ForgotPasswordPresenter.instance.loadingDialog.dismiss();
        }

        if (response.code == 0) {
            // Starts the timer stored by the most recent sendVerifyCode, which is not necessarily
            // the one built for this reply's request.
            AccountManager.countdownTimer.start();
        } else {
            AppUtils.showToast(response.message);
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        if (RegisterPresenter.instance != null && RegisterPresenter.instance.checkDialog != null) {
            RegisterPresenter.instance.checkDialog.dismiss();
        }
        if (ForgotPasswordPresenter.instance != null && ForgotPasswordPresenter.instance.loadingDialog != null) {
            ForgotPasswordPresenter.instance.loadingDialog.dismiss();
        }
        AppUtils.showToast("网络请求失败，请稍后重试");
    }
}
