/*
 * Connects the account-opening screen's layout to its fields. bind finds each of the four views by
 * id, casts it to the field's type and assigns it. unbind sets the same four fields back to null.
 * findRequiredView throws when the id is absent from the source, and the quoted field name is what
 * that error reports.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.widgets.TitleBar;

public class AccountOverviewActivity$$ViewBinder<T extends AccountOverviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.title_bar = (TitleBar) finder.castView(view, R.id.title_bar, "field 'title_bar'");
    view = (View) finder.findRequiredView(source, R.id.et_card, "field 'et_card'");
    target.et_card = (EditText) finder.castView(view, R.id.et_card, "field 'et_card'");
    view = (View) finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = (EditText) finder.castView(view, R.id.et_name, "field 'et_name'");
    view = (View) finder.findRequiredView(source, R.id.btn_commit, "field 'btn_commit'");
    target.btn_commit = (Button) finder.castView(view, R.id.btn_commit, "field 'btn_commit'");
  }

  /**
   * Clears the view references so the target holds no views once it is unbound.
   */
  @Override
  public void unbind(T target) {
    target.title_bar = null;
    target.et_card = null;
    target.et_name = null;
    target.btn_commit = null;
  }
}
