/*
 * Looks up the money history screen's title bar, pull-to-refresh list and empty-data label by id
 * and stores them in the activity's fields, then nulls them on unbind. If any of the three is
 * missing from the layout, bind fails with that field's name in the message.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;

public class MoneyHistoryActivity$$ViewBinder<T extends MoneyHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.title_bar = finder.castView(view, R.id.title_bar, "field 'title_bar'");
    view = finder.findRequiredView(source, R.id.plv_money, "field 'listMoney'");
    target.listMoney = finder.castView(view, R.id.plv_money, "field 'listMoney'");
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
  }

  @Override public void unbind(T target) {
    target.title_bar = null;
    target.listMoney = null;
    target.tvData = null;
  }
}
