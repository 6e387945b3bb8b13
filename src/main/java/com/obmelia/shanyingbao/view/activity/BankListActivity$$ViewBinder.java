/*
 * Binds the bank list screen's title bar, list view and submit button by id, casting each to its
 * field type. findRequiredView throws, quoting the field name, if an id is missing. unbind nulls
 * the same three fields.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.widgets.TitleBar;

public class BankListActivity$$ViewBinder<T extends BankListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = (TitleBar) finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = (View) finder.findRequiredView(source, R.id.bank_ll, "field 'bankLl'");
    target.bankLl = (ListView) finder.castView(view, R.id.bank_ll, "field 'bankLl'");
    view = (View) finder.findRequiredView(source, R.id.btn_banklist_submit, "field 'btnBanklistSubmit'");
    target.btnBanklistSubmit = (Button) finder.castView(view, R.id.btn_banklist_submit, "field 'btnBanklistSubmit'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.bankLl = null;
    target.btnBanklistSubmit = null;
  }
}
