/*
 * Fills RechargePayMoney's title bar, web view and progress bar fields from the views with ids
 * title_bar, wv_url and progressBar1, casting each to its field's type. unbind sets all three
 * fields back to null. A missing id makes findRequiredView fail, naming the quoted field.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.widgets.SpWebView;
import com.obmelia.shanyingbao.widgets.TitleBar;

public class RechargePayMoney$$ViewBinder<T extends RechargePayMoney> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.wv_url, "field 'wvUrl'");
    target.wvUrl = finder.castView(view, R.id.wv_url, "field 'wvUrl'");
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'progress'");
    target.progress = finder.castView(view, R.id.progressBar1, "field 'progress'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.wvUrl = null;
    target.progress = null;
  }
}
