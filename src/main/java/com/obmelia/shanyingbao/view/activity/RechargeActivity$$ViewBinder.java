/*
 * Assigns RechargeActivity's title bar, balance text, amount input and submit button fields from
 * the views with the matching resource ids, casting each to its field type. unbind nulls the same
 * four fields. findRequiredView fails when an id is missing from the layout, and the quoted field
 * name in that failure shows which view was not found.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.widgets.TitleBar;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_current_amount, "field 'tvCurrentAmount'");
    target.tvCurrentAmount = finder.castView(view, R.id.tv_current_amount, "field 'tvCurrentAmount'");
    view = finder.findRequiredView(source, R.id.et_amount, "field 'etAmount'");
    target.etAmount = finder.castView(view, R.id.et_amount, "field 'etAmount'");
    view = finder.findRequiredView(source, R.id.btn_rechage_submit, "field 'btnRechageSubmit'");
    target.btnRechageSubmit = finder.castView(view, R.id.btn_rechage_submit, "field 'btnRechageSubmit'");
  }

  /**
   * Only drops the activity's references to the four views; the views themselves are not touched.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvCurrentAmount = null;
    target.etAmount = null;
    target.btnRechageSubmit = null;
  }
}
