/*
 * Handles the borrow-invest list response for BorrowedListPresenter: it stores the total page
 * count and passes the page's items to the presenter's view.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.ProBorrowInvestBean;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.obmelia.shanyingbao.view.activity.ProBorrowInvestActivity;
import com.squareup.okhttp.Request;

import java.util.List;

class BorrowedListCallback extends JsonCallback<ProBorrowInvestBean> {
  final BorrowedListPresenter presenter;

  BorrowedListCallback(BorrowedListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(ProBorrowInvestBean response) {
    // pageCount is updated and ProBorrowInvestActivity.currentPage advanced only on code 0. A
    // failed or non-zero response leaves both as they were, so the next load asks for the same
    // page.
    if (response.code == 0) {
      LogUtil.debug("mdf", "response.data.record_count" + response.data.recordCount);
      ProBorrowInvestBean.Data data = response.data;
      presenter.pageCount = data.pageCount;
      List<ProBorrowInvestBean.Data.InvestMapList> items = data.investMapList;
      ProBorrowInvestActivity.currentPage++;
      presenter.view.showInvestList(presenter.context, items);
    }
  }

  @Override
  public void onFailure(Request request, Exception e) {
    LogUtil.debug("mdf", "response.code==" + e.getMessage());
  }
}
