/*
 * Handles the account-information response for AccountInfoPresenter and passes a successful body
 * to that presenter's view.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.AccountIformationBean;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

class AccountInfoCallback extends JsonCallback<AccountIformationBean> {
  final AccountInfoPresenter presenter;

  AccountInfoCallback(AccountInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(AccountIformationBean response) {
    // Only code 0 reaches the view; any other code is dropped with no feedback.
    if (response.code == 0) {
      presenter.view.showAccountInfo(response);
    }
  }

  @Override
  public void onFailure(Request request, Exception e) {
    // A failed request is only logged, and the view is not told.
    LogUtil.debug("mdf", "response.code==" + e.getMessage());
  }
}
