/*
 * Requests all account information for the signed-in member and sends the result through
 * AccountInfoCallback to the AccountView given at construction.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.content.Context;

import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.common.loader.RequestCall;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.AccountView;

import java.util.HashMap;
import java.util.Map;

public class AccountInfoPresenter implements Presenter {
  public RequestCall request;
  AccountView view;
  private Context context;

  /**
   * The context must be an Activity, because loadAccountInfo casts it.
   */
  public AccountInfoPresenter(Context context, AccountView view) {
    this.context = context;
    this.view = view;
  }

  @Override
  public void init() {
  }

  public void loadAccountInfo() {
    Map<String, String> params = new HashMap<>();
    params.put("realName", "");
    // Each call replaces the handle in request with the newest call.
    request = LoginManager.sendRequest(true, false, (Activity) context, params, "https://api.example/mobile/app/member/private/userallaccountinfo.html", new AccountInfoCallback(this));
  }
}
