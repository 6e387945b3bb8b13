/*
 * Loads the fund-flow history one page at a time, optionally filtered by log type, and supplies
 * the labels for the filter tabs. MoneyHistoryCallback stores pageCount and fills the view.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.content.Context;

import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.common.loader.RequestCall;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.MoneyHistoryView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoneyHistoryPresenter implements Presenter {
  Context context;
  MoneyHistoryView view;
  public int pageCount = 0;
  public RequestCall request;

  public MoneyHistoryPresenter(Context context, MoneyHistoryView view) {
    this.context = context;
    this.view = view;
  }

  @Override
  public void init() {

  }

  public void loadHistory(int currentPage, int logTypeId) {
    Map<String, String> params = new HashMap<>();
    params.put("page", "" + currentPage);
    // A logTypeId of 0 means no filter, so the parameter is left out. For example, loadHistory(2,
    // 0) sends only page=2.
    if (0 != logTypeId)
      params.put("logTypeId", "" + logTypeId);
    request = LoginManager.sendRequest(false, false,(Activity) context, params, "https://api.example/mobile/app/member_borrow/private/moneylist.html", new MoneyHistoryCallback(this));
  }

  public List<Map<String, String>> getFilterTabs() {
    // Builds three tabs in order: all (全部), recharge (充值) and withdraw (提现). Each is a one-entry
    // map under "share_key".
    List<Map<String, String>> tabs = new ArrayList<>();
    Map<String, String> obj = new HashMap<>();
    obj.put("share_key", "全部");
    tabs.add(obj);
    obj = new HashMap<>();
    obj.put("share_key", "充值");
    tabs.add(obj);
    obj = new HashMap<>();
    obj.put("share_key", "提现");
    tabs.add(obj);
    return tabs;
  }

  public void reload() {
    // Only tells the view that loading has ended; no request is sent.
    view.onLoadComplete();
  }
}
