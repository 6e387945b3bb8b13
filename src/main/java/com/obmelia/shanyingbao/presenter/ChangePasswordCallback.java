/*
 * Receives the result of the password change request built by ChangePasswordPresenter and reports
 * it on screen, reading the presenter's public view field to refresh it after success.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.EditorPersonalDataBean;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

import org.json.JSONObject;

class ChangePasswordCallback extends JsonCallback<EditorPersonalDataBean> {
    final ChangePasswordPresenter presenter;

    ChangePasswordCallback(ChangePasswordPresenter changePasswordPresenter) {
        this.presenter = changePasswordPresenter;
    }

    @Override
    public void onSuccess(EditorPersonalDataBean response) {
        // Only code 0 reaches here: it shows the message and refreshes the view. Other codes
        // arrive in onError(Object), which shows the server's message.
        if (response.code == 0) {
            CommonUtils2.showToast(response.message);
            presenter.view.onLoadComplete();
        }
    }

    @Override
    public void onError(Object response) {
        // The error payload is taken as a JSONObject; optString gives an empty string when no
        // message key is present, so the toast is then blank rather than throwing.
        CommonUtils2.showToast(((JSONObject) response).optString("message"));
    }

    @Override
    public void onFailure(Request request, Exception e) {
        // Network failures only reach the debug log; the user sees no toast.
        LogUtil.debug("mdf", "response.code==" + e.getMessage());
    }
}
