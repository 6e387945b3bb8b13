/*
 * Handles the password-check response for LoginPresenter2: it stores the server's boolean result
 * in loggedIn and passes it to the view.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.VerifyPasswordBean;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

class PasswordCallback extends JsonCallback<VerifyPasswordBean> {
  final LoginPresenter2 presenter;

  PasswordCallback(LoginPresenter2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(VerifyPasswordBean response) {
    if (response.code == 0) {
      // A non-zero code leaves loggedIn unchanged and the view untouched.
      presenter.loggedIn = response.data;
      presenter.view.showLoadingState(presenter.loggedIn);
    }
  }

  @Override
  public void onFailure(Request request, Exception e) {
    LogUtil.debug("mdf", "response.code==" + e.getMessage());
  }
}
