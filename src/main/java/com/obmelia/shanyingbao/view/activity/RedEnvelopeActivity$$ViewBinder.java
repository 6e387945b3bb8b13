/*
 * Assigns each of RedEnvelopeActivity's five @Bind view fields from the view with the matching
 * resource id and sets them all back to null on unbind. Every lookup goes through
 * findRequiredView, so a layout without one of these ids fails at bind time with the quoted field
 * name in the error. castView then converts the found view to the declared type of its field, such
 * as the pull-to-refresh list or the number input.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListView;
import com.obmelia.shanyingbao.widgets.TitleBar;

public class RedEnvelopeActivity$$ViewBinder<T extends RedEnvelopeActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_red_envelope, "field 'listRed'");
    target.listRed = finder.castView(view, R.id.ll_red_envelope, "field 'listRed'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.title_bar = finder.castView(view, R.id.title_bar, "field 'title_bar'");
    view = finder.findRequiredView(source, R.id.btn_activation, "field 'btn_activation'");
    target.btn_activation = finder.castView(view, R.id.btn_activation, "field 'btn_activation'");
    view = finder.findRequiredView(source, R.id.et_red_num, "field 'et_red_num'");
    target.et_red_num = finder.castView(view, R.id.et_red_num, "field 'et_red_num'");
    view = finder.findRequiredView(source, R.id.txt_nodata, "field 'txtNodata'");
    target.txtNodata = finder.castView(view, R.id.txt_nodata, "field 'txtNodata'");
  }

  /**
   * Nulls the same five fields that bind set, so the activity no longer holds the view objects;
   * the views themselves are not altered.
   */
  @Override public void unbind(T target) {
    target.listRed = null;
    target.title_bar = null;
    target.btn_activation = null;
    target.et_red_num = null;
    target.txtNodata = null;
  }
}
