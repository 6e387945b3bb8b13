/*
 * Copies the five views that ProExtInfoActivity marks with @Bind into its fields, and clears them
 * again. ButterKnife calls bind when the activity binds itself and unbind to release the
 * references.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.widgets.TitleBar;

public class ProExtInfoActivity$$ViewBinder<T extends ProExtInfoActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each id is looked up with findRequiredView, which fails with the quoted field description if
    // the layout lacks that id. The view is then cast to the field's type.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
    target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
    view = finder.findRequiredView(source, R.id.btn_tips, "field 'btnTips'");
    target.btnTips = finder.castView(view, R.id.btn_tips, "field 'btnTips'");
    view = finder.findRequiredView(source, R.id.rl_noData, "field 'rlNoData'");
    target.rlNoData = finder.castView(view, R.id.rl_noData, "field 'rlNoData'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the views themselves are left untouched.
    target.titleBar = null;
    target.gridview = null;
    target.tvNotice = null;
    target.btnTips = null;
    target.rlNoData = null;
  }
}
