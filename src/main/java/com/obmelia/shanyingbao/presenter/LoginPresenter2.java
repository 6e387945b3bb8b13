/*
 * Serves the total-assets page. It verifies the login password and loads the member profile
 * through LoginManager, with PasswordCallback and ProfileCallback writing results back to loggedIn
 * and the TotalView. It also keeps the gesture toggle in step with the stored gesture records.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ToggleButton;

import com.obmelia.shanyingbao.cache.GestureDaoImpl;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.TotalView;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter2 implements Presenter {
  /**
   * Set from the password-check response; it stays false until a check succeeds with code 0.
   */
  public boolean loggedIn;
  public Context context;
  public TotalView view;

  public LoginPresenter2(Context context, TotalView view) {
    this.context = context;
    this.view = view;
  }

  @Override
  public void init() {
  }

  public void checkPassword(String password) {
    Map<String, String> params = new HashMap<>();
    params.put("password", password);
    LoginManager.sendRequest(true, false, (Activity) context, params, "https://api.example/mobile/app/mobilemember/private/checklogin.html", new PasswordCallback(this));
  }

  /**
   * Removes the phone number's gesture record when a gesture password is stored for it; otherwise
   * nothing changes.
   */
  public void cacheValue(String phonenumber, GestureDaoImpl gestuerDao) {
    String recordPassword = gestuerDao.getGesturePwd(phonenumber);
    if (!TextUtils.isEmpty(recordPassword)) {
      gestuerDao.deleteByPhone(phonenumber);
    }
  }

  public void syncToggle(String phonenumber, GestureDaoImpl gestuerDao, ToggleButton gestureOpen) {
    // An empty phone number leaves the toggle as it is; otherwise only status "1" checks it.
    if (!TextUtils.isEmpty(phonenumber)) {
      String gestureStatus = gestuerDao.getGestureStatus(phonenumber);
      if (gestureStatus.equals("1")) {
        gestureOpen.setChecked(true);
      } else {
        gestureOpen.setChecked(false);
      }
    }
  }

  public void loadProfile() {
    Map<String, String> params = new HashMap<>();
    params.put("realName", "");
    LoginManager.sendRequest(true, false, (Activity) context, params, "https://api.example/mobile/app/member/private/info.html", new ProfileCallback(this));
  }
}
