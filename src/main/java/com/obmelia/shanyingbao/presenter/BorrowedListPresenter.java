/*
 * Loads the public borrow-invest list with parameters supplied by the caller and hands the
 * response to BorrowedListCallback, which fills pageCount and updates the InvestListView.
 */
package com.obmelia.shanyingbao.presenter;

import android.content.Context;

import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.RequestBuilder;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.InvestListView;

import java.util.Map;

public class BorrowedListPresenter implements Presenter {
  Context context;
  InvestListView view;
  /**
   * Holds the total pages from the last successful response; it stays 0 until one arrives.
   */
  public int pageCount = 0;

  public BorrowedListPresenter(Context context, InvestListView view) {
    this.context = context;
    this.view = view;
  }

  @Override
  public void init() {
  }

  public void loadList(Map<String, String> params) {
    RequestBuilder builder = new RequestBuilder();
    builder.setParams(params);
    builder.setUrl("https://api.example/mobile/app/invest/public/borrowinvestlist.html");
    // 添加loginSessionId
    String loginSessionId = PrefsUtil.getString(context, "local_sessionId", "");
    builder.addHeader("loginSessionId", loginSessionId);
    builder.execute(new BorrowedListCallback(this));
  }
}
