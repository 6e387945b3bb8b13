/*
 * Handles one page of messages for MessageCenterPresenter. On code 0 it records the total page
 * count, advances MessageCenterActivity.currentPage and shows the items.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.MessageCenterBean;
import com.obmelia.shanyingbao.bean.MessageCenterBean.MessageCenterData;
import com.obmelia.shanyingbao.bean.MessageCenterBean.MessageCenterData.MessageMapList;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.obmelia.shanyingbao.view.activity.MessageCenterActivity;
import com.squareup.okhttp.Request;

import java.util.List;

class MessageListCallback extends JsonCallback<MessageCenterBean> {
  final MessageCenterPresenter presenter;

  MessageListCallback(MessageCenterPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(MessageCenterBean response) {
    if (response.code == 0) {
      MessageCenterData data = response.data;
      presenter.pageCount = data.pageCount;
      List<MessageMapList> items = data.messageMapList;
      // The counter advances only on success and before the view runs, so a failed page is
      // requested again with the same number.
      MessageCenterActivity.currentPage++;
      presenter.view.showMessageList(presenter.context, items);
    }
  }

  @Override
  public void onFailure(Request request, Exception e) {

  }
}
