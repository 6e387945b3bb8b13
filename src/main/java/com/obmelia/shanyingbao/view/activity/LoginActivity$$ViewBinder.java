/*
 * Copies each view annotated with @Bind in LoginActivity out of the layout into the activity's
 * fields, and clears those fields again. ButterKnife.bind(this) in LoginActivity.onCreate drives
 * bind, with the activity as both target and source. unbind resets the same eleven fields that
 * bind sets, so the two methods must name the same set of fields.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls looks up a view by its id, then casts it to the field's declared type. The
   * quoted string names the field in the exception ButterKnife throws when the view is absent or
   * has the wrong type. A layout lacking any of these ids therefore fails here, rather than later
   * through a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_login_username, "field 'etLoginUsername'");
    target.etLoginUsername = finder.castView(view, R.id.et_login_username, "field 'etLoginUsername'");
    view = finder.findRequiredView(source, R.id.et_login_userpwd, "field 'etLoginUserpwd'");
    target.etLoginUserpwd = finder.castView(view, R.id.et_login_userpwd, "field 'etLoginUserpwd'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view = finder.findRequiredView(source, R.id.tv_register_now, "field 'tvRegisterNow'");
    target.tvRegisterNow = finder.castView(view, R.id.tv_register_now, "field 'tvRegisterNow'");
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd'");
    target.tvForgetPwd = finder.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'");
    view = finder.findRequiredView(source, R.id.iv_login_favicon, "field 'ivLoginFavicon'");
    target.ivLoginFavicon = finder.castView(view, R.id.iv_login_favicon, "field 'ivLoginFavicon'");
    view = finder.findRequiredView(source, R.id.cb_login_isvisibile_pwd, "field 'cbLoginIsvisibilePwd'");
    target.cbLoginIsvisibilePwd = finder.castView(view, R.id.cb_login_isvisibile_pwd, "field 'cbLoginIsvisibilePwd'");
    view = finder.findRequiredView(source, R.id.et_login_imgauth, "field 'etLoginImgauth'");
    target.etLoginImgauth = finder.castView(view, R.id.et_login_imgauth, "field 'etLoginImgauth'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.title_bar = finder.castView(view, R.id.title_bar, "field 'title_bar'");
    view = finder.findRequiredView(source, R.id.ll_usertesting, "field 'llUsertesting'");
    target.llUsertesting = finder.castView(view, R.id.ll_usertesting, "field 'llUsertesting'");
    view = finder.findRequiredView(source, R.id.iv_randomcode, "field 'ivRandomcode'");
    target.ivRandomcode = finder.castView(view, R.id.iv_randomcode, "field 'ivRandomcode'");
  }

  /**
   * Nulls every bound field, so the activity holds no view references once unbound. A field added
   * to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.etLoginUsername = null;
    target.etLoginUserpwd = null;
    target.btnLogin = null;
    target.tvRegisterNow = null;
    target.tvForgetPwd = null;
    target.ivLoginFavicon = null;
    target.cbLoginIsvisibilePwd = null;
    target.etLoginImgauth = null;
    target.title_bar = null;
    target.llUsertesting = null;
    target.ivRandomcode = null;
  }
}
