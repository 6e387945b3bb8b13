/*
 * Binds the six views that ProListActivity marks with @Bind, including its pull-to-refresh list,
 * into the activity's fields, and nulls them again on unbind. ButterKnife runs bind from the
 * activity's ButterKnife.bind call.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListView;
import com.obmelia.shanyingbao.widgets.TitleBar;

public class ProListActivity$$ViewBinder<T extends ProListActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    // The layout id lv_proLists is stored in the field mPullListView, so the id and field names
    // differ here. A missing view, or a view of another type, makes the lookup or cast fail with
    // the quoted description.
    view = finder.findRequiredView(source, R.id.lv_proLists, "field 'mPullListView'");
    target.mPullListView = finder.castView(view, R.id.lv_proLists, "field 'mPullListView'");
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
    view = finder.findRequiredView(source, R.id.btn_tips, "field 'btnTips'");
    target.btnTips = finder.castView(view, R.id.btn_tips, "field 'btnTips'");
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
    target.tvNodata = finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
    view = finder.findRequiredView(source, R.id.rl_noData, "field 'rlNoData'");
    target.rlNoData = finder.castView(view, R.id.rl_noData, "field 'rlNoData'");
  }

  @Override
  public void unbind(T target) {
    // Clears every bound field so the activity stops referencing its views.
    target.titleBar = null;
    target.mPullListView = null;
    target.tvData = null;
    target.btnTips = null;
    target.tvNodata = null;
    target.rlNoData = null;
  }
}
