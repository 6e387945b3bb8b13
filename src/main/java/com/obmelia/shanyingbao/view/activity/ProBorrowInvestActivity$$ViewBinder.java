/*
 * Copies the three views this activity's layout must contain into its fields and clears them
 * again. bind makes a required lookup of each id in source through the Finder, then casts the view
 * to the field's type. unbind sets the same three fields back to null.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obmelia.shanyingbao.R;

public class ProBorrowInvestActivity$$ViewBinder<T extends ProBorrowInvestActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.txt_nodata, "field 'txtNoData'");
    target.txtNoData = finder.castView(view, R.id.txt_nodata, "field 'txtNoData'");
    view = finder.findRequiredView(source, R.id.list_message, "field 'listMessage'");
    target.listMessage = finder.castView(view, R.id.list_message, "field 'listMessage'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.txtNoData = null;
    target.listMessage = null;
  }
}
