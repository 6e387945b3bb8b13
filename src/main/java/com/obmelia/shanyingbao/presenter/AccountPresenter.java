/*
 * Drives the personal page: it shows the app version on init, labels the login button by login
 * state and handles its click, and passes other page actions to the PersonalView. The button's own
 * text decides whether a click logs out, so updateLoginButton must have run first.
 */
package com.obmelia.shanyingbao.presenter;

import android.content.Context;
import android.widget.Button;

import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.helper.AppInfoHelper;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.PersonalView;

public class AccountPresenter implements Presenter {
  private AppInfoHelper model;
  private Context context;
  private PersonalView view;

  public AccountPresenter(Context context, PersonalView view) {
    this.context = context;
    this.view = view;
    model = new AppInfoHelper(context);
  }

  @Override
  public void init() {
    // 版本信息
    String versionInfo = model.getVersionName(context);
    view.showMessage(versionInfo);
  }

  public void updateLoginButton(Button loginBtn) {
    if (CommonUtils2.isLogin()) {
      loginBtn.setText("退出登录");
    } else {
      loginBtn.setText("登录");
    }
  }

  public void setLoading(boolean status) {
    view.showLoadingState(status);
  }

  public void onAccountClick() {
    view.showUserInfo();
  }

  public void onLoginButtonClick(Button loginBtn) {
    // The label set by updateLoginButton picks the branch. "退出登录" (log out) clears the
    // open-account flag, login info, lockKey and local_key, then relabels the button "登录". Any
    // other label calls view.showBalance.
    if (loginBtn.getText().toString().equals("退出登录")) {
      PrefsUtil.putString2(context, "isOpenAccount", "");
      CommonUtils2.clearLoginInfo();
      SybApplication.lockKey = "";
      PrefsUtil.putString2(context, "local_key", "");
      updateLoginButton(loginBtn);
    } else {
      view.showBalance();
    }
  }

  public void showSettings() {
    view.showCoupon();
  }

  public void showAbout() {
    view.showRedPoint();
  }

  public void showHelp() {
    view.onLoadComplete();
  }

  public void showFeedback() {
    view.onLoadFail();
  }

  public void showShare() {
    view.hideRefresh();
  }

  public void showLogin() {
    view.refreshData();
  }
}
