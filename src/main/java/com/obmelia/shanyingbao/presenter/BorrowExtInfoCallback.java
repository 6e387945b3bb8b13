/*
 * Delivers the loan extension-info reply to BorrowExtInfoPresenter's view. Code 0 passes bean.data
 * to showExtInfo, and other codes toast the server message with a fixed suffix. A network failure
 * toasts the operationFailed string and logs the exception.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.ProExtInfoBean;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

/**  
 * 借款扩展信息回调
 */


class BorrowExtInfoCallback extends JsonCallback<ProExtInfoBean> {

	final BorrowExtInfoPresenter presenter;

	BorrowExtInfoCallback(BorrowExtInfoPresenter presenter) {
		this.presenter = presenter;
    }
	@Override
	public void onSuccess(ProExtInfoBean bean) {
		LogUtil.debug("app",bean.toString());
		if(bean.code==0L) {
			presenter.view.showExtInfo(bean.data);
		} else {
			CommonUtils2.showToast(bean.message+"有问题");
		}
	}
	@Override
	public void onFailure(Request request, Exception e) {
		// The string resource is resolved through the presenter's context, which must still be
		// usable when the failure arrives.
		CommonUtils2.showToast(presenter.context.getString(R.string.operationFailed));
		LogUtil.debug("syb", "有错误" + e.getMessage());
	}
}
