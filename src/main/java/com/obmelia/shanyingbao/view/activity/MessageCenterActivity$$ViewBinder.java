/*
 * Links MessageCenterActivity's title bar, pull-to-refresh list and empty-data label to their
 * layout views, using required lookups that fail on a missing id, and nulls the three fields again
 * on unbind.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obmelia.shanyingbao.R;

public class MessageCenterActivity$$ViewBinder<T extends MessageCenterActivity> implements ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field name when the id is missing or the view has the wrong
   * type.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.title_bar = finder.castView(view, R.id.title_bar, "field 'title_bar'");
    view = finder.findRequiredView(source, R.id.list_message, "field 'listMessage'");
    target.listMessage = finder.castView(view, R.id.list_message, "field 'listMessage'");
    view = finder.findRequiredView(source, R.id.txt_nodata, "field 'txtNodata'");
    target.txtNodata = finder.castView(view, R.id.txt_nodata, "field 'txtNodata'");
  }

  @Override public void unbind(T target) {
    target.title_bar = null;
    target.listMessage = null;
    target.txtNodata = null;
  }
}
