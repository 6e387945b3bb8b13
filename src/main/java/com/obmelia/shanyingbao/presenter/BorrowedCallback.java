/*
 * Handles a borrow-list response for BorrowManager and carries the request's filter key and value
 * so they come back with the data.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.BorrowBean;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.obmelia.shanyingbao.view.activity.MyBorrowedActivity;
import com.squareup.okhttp.Request;

class BorrowedCallback extends JsonCallback<BorrowBean> {
  final BorrowManager presenter;
  final String filterKey;
  final String filterValue;

  BorrowedCallback(BorrowManager presenter, String filterKey, String filterValue) {
    this.presenter = presenter;
    this.filterKey = filterKey;
    this.filterValue = filterValue;
  }

  @Override
  public void onSuccess(BorrowBean response) {
    if (response.code == 0) {
      // The page passed on is MyBorrowedActivity.currentPage as read before the increment. A
      // non-zero code leaves the counter unchanged, so the same page is asked for again.
      presenter.showBorrowed(response, filterKey, filterValue, MyBorrowedActivity.currentPage);
      MyBorrowedActivity.currentPage++;
    }
  }

  @Override
  public void onFailure(Request request, Exception e) {

  }
}
