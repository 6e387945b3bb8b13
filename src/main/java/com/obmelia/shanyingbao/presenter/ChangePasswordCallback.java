package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.EditorPersonalDataBean;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

class ChangePasswordCallback extends JsonCallback<EditorPersonalDataBean> {
    final ChangePasswordPresenter presenter;

    ChangePasswordCallback(ChangePasswordPresenter changePasswordPresenter) {
        this.presenter = changePasswordPresenter;
    }

    @Override
    public void onSuccess(EditorPersonalDataBean response) {
        // Only code 0 shows the message and refreshes the view. Other codes give the user nothing.
        if (response.code == 0) {
            CommonUtils2.showToast(response.message);
            presenter.view.onLoadComplete();
        }
    }

    @Override
    public void onFailure(Request request, Exception e) {
        // Failures are only logged, and the view is not refreshed.
        LogUtil.debug("mdf", "response.code==" + e.getMessage());
    }
}
