package com.obmelia.shanyingbao.presenter;

import android.widget.EditText;

import com.obmelia.shanyingbao.bean.RedEnvelopeAvailableBean;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

/**
 * Handles the code check. It keeps the input field so the code can be read again when activation
 * starts.
 */
class CheckCodeCallback extends JsonCallback<RedEnvelopeAvailableBean> {
    final RedEnvelopePresenter2 presenter;
    final EditText codeInput;

    CheckCodeCallback(RedEnvelopePresenter2 redEnvelopePresenter2, EditText mobBankName) {
        this.presenter = redEnvelopePresenter2;
        this.codeInput = mobBankName;
    }

    @Override
    public void onSuccess(RedEnvelopeAvailableBean response) {
        // A non-zero code is ignored without any message.
        if (response.code == 0) {
            if (response.data) {
                LogUtil.info("TAG", "" + response.data);
                // The code is read and trimmed from the field again when the response arrives, so
                // edits made during the check are what get activated.
                presenter.activateCard(codeInput.getText().toString().trim());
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
