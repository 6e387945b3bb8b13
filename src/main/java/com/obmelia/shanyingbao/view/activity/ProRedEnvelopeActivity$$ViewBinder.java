/*
 * Looks up the three views of ProRedEnvelopeActivity by resource id and stores them in the
 * activity's package-visible fields, then clears those fields on unbind. Each lookup goes through
 * findRequiredView, so a layout lacking one of these ids fails at bind time, and the quoted field
 * name identifies which one. castView converts each found view to the field's declared type.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListView;
import com.obmelia.shanyingbao.widgets.TitleBar;

public class ProRedEnvelopeActivity$$ViewBinder<T extends ProRedEnvelopeActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.lv_ProRedEnvelopeLists, "field 'plvProRedEnvelope'");
    target.plvProRedEnvelope = finder.castView(view, R.id.lv_ProRedEnvelopeLists, "field 'plvProRedEnvelope'");
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
  }

  /**
   * Only the activity's references are set back to null; the views themselves are not changed.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.plvProRedEnvelope = null;
    target.tvData = null;
  }
}
