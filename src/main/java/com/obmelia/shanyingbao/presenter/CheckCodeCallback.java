package com.obmelia.shanyingbao.presenter;

import android.widget.EditText;

import com.obmelia.shanyingbao.bean.RedEnvelopeAvailableBean;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

/**
 * Handles the code check. It keeps the code read from the input field when the check starts, so
 * the same code is used when activation starts.
 */
class CheckCodeCallback extends JsonCallback<RedEnvelopeAvailableBean> {
    final RedEnvelopePresenter2 presenter;
    private final String checkedCode;

    CheckCodeCallback(RedEnvelopePresenter2 redEnvelopePresenter2, EditText codeInput) {
        this.presenter = redEnvelopePresenter2;
        this.checkedCode = codeInput.getText().toString().trim();
    }

    @Override
    public void onSuccess(RedEnvelopeAvailableBean response) {
        // A non-zero code is ignored without any message.
        if (response.code == 0) {
            if (response.data) {
                LogUtil.info("TAG", "" + response.data);
                // The code read and trimmed when the check started is activated, so edits made
                // during the check are not used.
                presenter.activateCard(checkedCode);
            } else {
                LogUtil.info("TAG", "" + response.data);
                CommonUtils2.showToast("此红包兑换码不存在");
            }
        }
    }

    @Override
    public void onFailure(Request request, Exception e) {
        LogUtil.debug("mdf", "response.code==" + e.getMessage());
    }
}
