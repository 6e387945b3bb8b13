/*
 * Handles the mark-as-read response for MessageCenterPresenter and tells the view loading is
 * complete only on code 0; failures are ignored.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.StringDataBean;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

class MarkReadCallback extends JsonCallback<StringDataBean> {
  final MessageCenterPresenter presenter;

  MarkReadCallback(MessageCenterPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(StringDataBean response) {
    if (response.code == 0) {
      presenter.view.onLoadComplete();
    }
  }

  @Override
  public void onFailure(Request request, Exception e) {

  }
}
