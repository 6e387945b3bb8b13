/*
 * Passes the list of usable red envelopes to the view, along with the presenter's context, when
 * the code is 0. Other codes and failures do nothing.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.ProRedEnvelopeBean;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

import java.util.List;

/**
 * 描述：可用红包的回调
 */

class RedEnvelopeCallback extends JsonCallback<ProRedEnvelopeBean> {

	/**
	 * Built by RedEnvelopePresenter.loadRedEnvelopes, which supplies the view and context.
	 */
	final RedEnvelopePresenter presenter;
	RedEnvelopeCallback(RedEnvelopePresenter presenter) {
		this.presenter = presenter;
    }
	@Override
	public void onSuccess(ProRedEnvelopeBean bean) {
		if(bean.code==0L){
			List<ProRedEnvelopeBean.Data> data = bean.data;
             presenter.view.showRedEnvelopes(data,presenter.context);
		}
		}
	@Override
	public void onFailure(Request request, Exception e) {

	}
}
