/*
 * Binds the bill record screen's title bar and its three clickable rows by id and casts each to
 * its field type. findRequiredView throws, citing the quoted field name, when an id is not in the
 * source layout. unbind sets all four fields to null, after which the activity holds no references
 * to these views.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.widgets.TitleBar;

public class BillRecordActivity$$ViewBinder<T extends BillRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = (TitleBar) finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = (View) finder.findRequiredView(source, R.id.second_account_total, "field 'secondAccountTotal'");
    target.secondAccountTotal = (RelativeLayout) finder.castView(view, R.id.second_account_total, "field 'secondAccountTotal'");
    view = (View) finder.findRequiredView(source, R.id.second_dealdetial, "field 'secondDealdetial'");
    target.secondDealdetial = (RelativeLayout) finder.castView(view, R.id.second_dealdetial, "field 'secondDealdetial'");
    view = (View) finder.findRequiredView(source, R.id.second_money_record, "field 'secondMoneyRecord'");
    target.secondMoneyRecord = (RelativeLayout) finder.castView(view, R.id.second_money_record, "field 'secondMoneyRecord'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.secondAccountTotal = null;
    target.secondDealdetial = null;
    target.secondMoneyRecord = null;
  }
}
