/*
 * Shows a loan's repayment plan in ProjectDetailPresenter's view when the reply code is 0. Other
 * codes and network failures produce no feedback.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.ProRepaymentPlanBean;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

/**
 * 描述：还款计划的回调
 */

class RepaymentPlanCallback extends JsonCallback<ProRepaymentPlanBean> {

	/**
	 * This is the presenter that started the request in loadRepaymentPlan; its view receives the
	 * plan.
	 */
	final ProjectDetailPresenter presenter;
	RepaymentPlanCallback(ProjectDetailPresenter presenter) {
		this.presenter = presenter;
    }
	@Override
	public void onSuccess(ProRepaymentPlanBean bean) {
		if(bean.code==0L){
			presenter.view.showRepaymentPlan(bean);
		}
		}
	@Override
	public void onFailure(Request request, Exception e) {

	}
}
