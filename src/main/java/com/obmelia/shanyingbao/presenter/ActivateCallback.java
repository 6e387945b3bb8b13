/*
 * Handles the reply to the card activation request sent by RedEnvelopePresenter2.activateCard. A
 * reply with code 0 shows the server's message as a toast. A network failure is only written to
 * the debug log.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.ActivitionRedBean;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

class ActivateCallback extends JsonCallback<ActivitionRedBean> {
    final RedEnvelopePresenter2 presenter;

    ActivateCallback(RedEnvelopePresenter2 redEnvelopePresenter2) {
        this.presenter = redEnvelopePresenter2;
    }

    @Override
    public void onSuccess(ActivitionRedBean response) {
        // A toast appears only for code 0, and the message text comes straight from the reply.
        if (response.code == 0) {
            CommonUtils2.showToast(response.message);
        }
    }

    @Override
    public void onFailure(Request request, Exception e) {
        LogUtil.debug("mdf", "response.code==" + e.getMessage());
    }
}
