/*
 * Process-wide singleton that checks whether the member has opened an account and fetches all
 * account information through AccountManager, then handles each result in onResult by its tag.
 * Requests and results are matched by the strings "isOpenAccount" and "getUserAllAccountInfo". A
 * positive open-account check starts a fresh account-info request, and either outcome is stored in
 * preferences under "isOpenAccount". setView must be called before results arrive, since onResult
 * writes to the view.
 */
package com.obmelia.shanyingbao.presenter;

import android.content.Context;

import com.obmelia.shanyingbao.account.service.AccountListener;
import com.obmelia.shanyingbao.account.service.AccountManager;
import com.obmelia.shanyingbao.bean.AccountIformationBean;
import com.obmelia.shanyingbao.bean.StringDataBean;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.activity.BaseActivity;
import com.obmelia.shanyingbao.view.contract.AccountDetailView;

public class AccountOpenPresenter implements AccountListener, Presenter {
  AccountManager dataManager;
  public static AccountOpenPresenter instance;
  private AccountDetailView view;
  private Context context;

  /**
   * Registers with AccountManager once, so every later result for the tracked tags comes here for
   * the life of the process.
   */
  private AccountOpenPresenter(Context context) {
    this.context = context;
    dataManager = AccountManager.getInstance(context);
    dataManager.addListener(this);
  }

  /**
   * The first call creates the instance. Later calls only swap in the newer context, so requests
   * use the most recent caller's context.
   */
  public static AccountOpenPresenter getInstance(Context context) {
    if (instance == null) instance = new AccountOpenPresenter(context);
    else
      instance.updateContext(context);
    return instance;
  }

  private void updateContext(Context context) {
    this.context = context;
  }

  @Override
  public void init() {
    requestAccountInfo();
  }

  public void setView(AccountDetailView view) {
    this.view = view;
  }

  @Override
  public void onResult(String serviceName, Object data) {
    String isOpenAccount = "isOpenAccount";
    if (serviceName.equals(isOpenAccount)) {
      StringDataBean bean = (StringDataBean) data;
      // This is an exact, case-sensitive match on "true"; any other text counts as not opened.
      if (bean.data.equals("true")) {
        requestAccountInfo();
        PrefsUtil.putString2(context, isOpenAccount, "openAccount");
      } else {
        PrefsUtil.putString2(context, isOpenAccount, "closeAccount");
        // The prompt is shown only while BaseActivity.openAccountPromptShown is false.
        if (!BaseActivity.openAccountPromptShown) view.showStringData((StringDataBean) data);
      }
    } else if (serviceName.equals("getUserAllAccountInfo")) {
      view.showAccountInfo((AccountIformationBean) data);
    }
  }

  public void requestAccountInfo() {
    int netWorkType = CommonUtils.getNetworkType(context);
    // When the network type is 0, no request is sent and a toast is shown instead, so no result
    // arrives in onResult.
    if (netWorkType == 0) {
      CommonUtils2.showToast("无网络连接");
    } else {
      dataManager.queryAllAccountInfo(context, "getUserAllAccountInfo");
    }
  }

  public void checkOpenAccount() {
    int netWorkType = CommonUtils.getNetworkType(context);
    if (netWorkType == 0) {
      CommonUtils2.showToast("无网络连接");
    } else {
      dataManager.checkOpenAccount(context, "isOpenAccount");
    }
  }
}
