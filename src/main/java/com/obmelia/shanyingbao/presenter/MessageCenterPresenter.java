/*
 * Loads the member's messages page by page and marks single messages as read, each through
 * LoginManager with its own callback. MessageListCallback fills pageCount and shows the list, and
 * MarkReadCallback reports completion to the view.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.content.Context;

import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.common.loader.RequestCall;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.MessageCenterView;

import java.util.HashMap;
import java.util.Map;

public class MessageCenterPresenter implements Presenter {
  Context context;
  MessageCenterView view;
  /**
   * Holds the total pages from the last successful list response; it stays 0 until one arrives.
   */
  public int pageCount = 0;
  public RequestCall request;

  public MessageCenterPresenter(Context context, MessageCenterView view) {
    this.context = context;
    this.view = view;
    init();
  }

  @Override
  public void init() {
  }

  public void loadMessages(int currentPage, int pageSize) {
    Map<String, String> params = new HashMap<String, String>();
    // The page number and page size are sent as decimal strings. The page counter itself lives in
    // MessageCenterActivity and is advanced by the callback.
    params.put("page", "" + currentPage);
    params.put("pageSize", "" + pageSize);
    request = LoginManager.sendRequest(false, false, (Activity) context, params, "https://api.example/mobile/app/message/private/getmessagebyuserid.html", new MessageListCallback(this));
  }

  public void markAsRead(String messageId) {
    Map<String, String> params = new HashMap<String, String>();
    params.put("messageId", messageId);
    LoginManager.sendRequest(false, false, (Activity) context, params, "https://api.example/mobile/app/message/private/setmessageisread.html", new MarkReadCallback(this));
  }
}
