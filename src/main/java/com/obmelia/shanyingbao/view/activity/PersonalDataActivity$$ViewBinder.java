/*
 * Binds the seven view fields of PersonalDataActivity by id and clears them in unbind, in the same
 * pattern as the account binder. Each id must be present in the layout, because findRequiredView
 * fails otherwise. castView checks that each view matches its field's type.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.obmelia.shanyingbao.R;

public class PersonalDataActivity$$ViewBinder<T extends PersonalDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.title_bar = finder.castView(view, R.id.title_bar, "field 'title_bar'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    view = finder.findRequiredView(source, R.id.tv_user_sdcard, "field 'tv_user_sdcard'");
    target.tv_user_sdcard = finder.castView(view, R.id.tv_user_sdcard, "field 'tv_user_sdcard'");
    view = finder.findRequiredView(source, R.id.tv_user_phone, "field 'tv_user_phone'");
    target.tv_user_phone = finder.castView(view, R.id.tv_user_phone, "field 'tv_user_phone'");
    view = finder.findRequiredView(source, R.id.tv_user_password, "field 'tv_user_password'");
    target.tv_user_password = finder.castView(view, R.id.tv_user_password, "field 'tv_user_password'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btn_commit'");
    target.btn_commit = finder.castView(view, R.id.btn_commit, "field 'btn_commit'");
    // The id to_but is stored in the field toggleButton. The description uses the field name, so
    // errors name toggleButton.
    view = finder.findRequiredView(source, R.id.to_but, "field 'toggleButton'");
    target.toggleButton = finder.castView(view, R.id.to_but, "field 'toggleButton'");
  }

  /**
   * Nulls every field set in bind. bind and unbind must list the same fields.
   */
  @Override public void unbind(T target) {
    target.title_bar = null;
    target.tv_user_name = null;
    target.tv_user_sdcard = null;
    target.tv_user_phone = null;
    target.tv_user_password = null;
    target.btn_commit = null;
    target.toggleButton = null;
  }
}
