/*
 * Handles one page of fund history for MoneyHistoryPresenter: it records the total page count and
 * shows the account-log entries.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.MoneyHistoryBean;
import com.obmelia.shanyingbao.bean.MoneyHistoryBean.Data;
import com.obmelia.shanyingbao.bean.MoneyHistoryBean.Data.AccountLogLists;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.obmelia.shanyingbao.view.activity.MoneyHistoryActivity;
import com.squareup.okhttp.Request;

import java.util.List;

class MoneyHistoryCallback extends JsonCallback<MoneyHistoryBean> {
  final MoneyHistoryPresenter presenter;

  MoneyHistoryCallback(MoneyHistoryPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(MoneyHistoryBean response) {
    if (response.code == 0) {
      Data data = response.data;
      presenter.pageCount = data.pageCount;
      List<AccountLogLists> items = data.accountLogLists;
      // MoneyHistoryActivity.pageIndex moves on only when the code is 0, before the view is
      // called. Other codes and failures leave it unchanged, so the same page is retried.
      MoneyHistoryActivity.pageIndex++;
      presenter.view.showMoneyHistory(presenter.context, items);
    }
  }

  @Override
  public void onFailure(Request request, Exception e) {

  }
}
