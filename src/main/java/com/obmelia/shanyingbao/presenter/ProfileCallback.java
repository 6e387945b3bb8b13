/*
 * Handles the member-profile response for LoginPresenter2 and passes a code-0 body to the view's
 * showPersonData.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.TotalPersonDataBean;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

class ProfileCallback extends JsonCallback<TotalPersonDataBean> {
  final LoginPresenter2 presenter;

  ProfileCallback(LoginPresenter2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(TotalPersonDataBean response) {
    if (response.code == 0) {
      presenter.view.showPersonData(response);
    }
  }

  @Override
  public void onFailure(Request request, Exception e) {
    // A failed request is only logged, and the view is left as it was.
    LogUtil.debug("mdf", "response.code==" + e.getMessage());
  }
}
