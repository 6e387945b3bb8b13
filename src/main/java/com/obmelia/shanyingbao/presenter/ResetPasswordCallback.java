/*
 * Completes the reset request started by ForgotPasswordPresenter. The presenter's reset dialog is
 * dismissed on every outcome. A zero code then shows a success message and signals load complete,
 * while any other code shows the server's message.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.StringDataBean;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

class ResetPasswordCallback extends JsonCallback<StringDataBean> {
    final ForgotPasswordPresenter presenter;

    ResetPasswordCallback(ForgotPasswordPresenter forgotPasswordPresenter) {
        presenter = forgotPasswordPresenter;
    }

    @Override
    public void onSuccess(StringDataBean response) {
        // resetDialog is assigned in onResetClick before the request starts, so it is present when
        // this runs.
        presenter.resetDialog.dismiss();
        if (response.code == 0) {
            LogUtil.debug("mdf", response.toString());
            presenter.view.showMessage("重置密码成功");
            presenter.view.onLoadComplete();
        } else {
            presenter.view.showMessage(response.message);
        }
    }

    @Override
    public void onFailure(Request request, Exception e) {
        presenter.resetDialog.dismiss();
    }
}
