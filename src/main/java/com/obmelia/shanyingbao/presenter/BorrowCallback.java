/*
 * Handles the JSON reply to a borrow-list request for LoanApplicationPresenter and passes along
 * the bidStatus and flag it was built with.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.BorrowBean;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.obmelia.shanyingbao.view.activity.LoanApplicationActivity;
import com.squareup.okhttp.Request;

class BorrowCallback extends JsonCallback<BorrowBean> {
    final LoanApplicationPresenter presenter;
    final String bidStatus, flag;

    BorrowCallback(LoanApplicationPresenter loanApplicationPresenter, String bidStatus, String flag) {
        this.presenter = loanApplicationPresenter;
        this.bidStatus = bidStatus;
        this.flag = flag;
    }

    /**
     * Failures are ignored: no list update happens and the page index is not advanced.
     */
    @Override
    public void onFailure(Request request, Exception exception) {
    }

    @Override
    public void onSuccess(BorrowBean bean) {
        // Only code 0 loads data. The static page index is used for this load and then
        // incremented, so the next request asks for the following page.
        if (bean.code == 0) {
            presenter.loadBorrowList(bean, bidStatus, flag, LoanApplicationActivity.pageIndex);
            LoanApplicationActivity.pageIndex++;
        }
    }
}
