/*
 * Handles the check of whether a mobile number can be registered, sent by
 * RegisterPresenter.checkMobile. When the server answers code 0 with data "true", it opens a
 * loading dialog on the presenter and asks for a verification code for the same number and button.
 */
package com.obmelia.shanyingbao.presenter;

import android.widget.Button;

import com.obmelia.shanyingbao.bean.StringDataBean;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

class MobileCheckCallback extends JsonCallback<StringDataBean> {
    final RegisterPresenter presenter;
    final String mobile;
    final  Button button;

    MobileCheckCallback(RegisterPresenter registerPresenter, String mobile, Button button) {
        this.presenter = registerPresenter;
        this.mobile = mobile;
        this.button = button;
    }

    @Override
    public void onSuccess(StringDataBean response) {
        if (response.code == 0) {
            // The data field is compared as the string "true"; any other text, including "false",
            // shows the server's message instead.
            if (response.data.equals("true")) {
                // The dialog is stored on the presenter's public checkDialog field, where other
                // code can reach it to close it.
                presenter.checkDialog= CommonUtils2.showLoadingDialog(presenter.context);
                presenter.sendVerifyCode(mobile, button);
            } else {
                CommonUtils2.showToast(response.message);
            }

        } else {
            CommonUtils2.showToast(response.message);
        }
    }

    /**
     * Network failures show a toast; no dialog has been opened yet.
     */
    @Override
    public void onFailure(Request request, Exception e) {
        CommonUtils2.showToast("网络请求失败，请稍后重试");
    }
}
