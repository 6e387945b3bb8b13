/*
 * Delivers one page of the investment list to InvestListPresenter.applyBean, then advances the
 * shared static InvestActivity.page so the next request asks for the following page. A nonzero
 * code leaves the page unchanged, and a failure stops the view's refresh indicator.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.InvestBean;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.obmelia.shanyingbao.view.activity.InvestActivity;
import com.squareup.okhttp.Request;

class InvestListCallback extends JsonCallback<InvestBean> {
    final InvestListPresenter presenter;
    final String string;
    final String status;

    InvestListCallback(InvestListPresenter investListPresenter, String string, String status) {
        presenter = investListPresenter;
        this.string = string;
        this.status = status;
    }

    @Override
    public void onSuccess(InvestBean response) {
        if (response.code == 0) {
            // applyBean runs before the increment, so during the first page InvestActivity.page
            // still reads 1, which is the condition applyBean uses to write the cache.
            presenter.applyBean(response, string, status, InvestActivity.page);
            InvestActivity.page++;
        }
    }

    @Override
    public void onFailure(Request request, Exception e) {
        super.onFailure(request, e);
        presenter.view.hideRefresh();
    }

}
