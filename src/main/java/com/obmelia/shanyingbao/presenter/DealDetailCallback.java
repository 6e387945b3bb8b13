/*
 * Handles one page of the transaction history requested by DealDetailPresenter.loadDeals. For code
 * 0 it records the server's page count on the presenter, bumps the activity's static page number
 * and shows the page's log entries in the presenter's view.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.DealDetialBean;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.obmelia.shanyingbao.view.activity.DealDetialActivity;
import com.squareup.okhttp.Request;

import java.util.List;

class DealDetailCallback extends JsonCallback<DealDetialBean> {
    final DealDetailPresenter presenter;

    DealDetailCallback(DealDetailPresenter dealDetailPresenter) {
        presenter=dealDetailPresenter;
    }

    @Override
    public void onSuccess(DealDetialBean response) {
        if (response.code == 0) {
            DealDetialBean.Data data = response.data;
            presenter.pageCount = data.page_count;
            List<DealDetialBean.Data.AccountLogList> dealArray = data.accountLogList;
            // The page number advances only when a page arrives, so the next request asks for the
            // following page.
            DealDetialActivity.page++;
            presenter.view.showDealList(presenter.context, dealArray);
        }
    }

    @Override
    public void onFailure(Request request, Exception e) {

    }
}
