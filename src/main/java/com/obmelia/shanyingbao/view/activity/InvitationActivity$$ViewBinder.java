/*
 * Binds InvitationActivity's QR image, share grid, container and title bar. bind looks each id up
 * in the source with findRequiredView and casts the view with castView, failing with the field
 * name if the view is absent or of the wrong type. unbind nulls the same four fields.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obmelia.shanyingbao.R;

public class InvitationActivity$$ViewBinder<T extends com.obmelia.shanyingbao.view.activity.InvitationActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageBitmap, "field 'imageBitmap'");
    target.imageBitmap = finder.castView(view, R.id.imageBitmap, "field 'imageBitmap'");
    view = finder.findRequiredView(source, R.id.share_gridView, "field 'shareGridView'");
    target.shareGridView = finder.castView(view, R.id.share_gridView, "field 'shareGridView'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.title_bar = finder.castView(view, R.id.title_bar, "field 'title_bar'");
  }

  /**
   * Clearing these references does not recycle the QR bitmap; InvitationActivity.onDestroy does
   * that itself.
   */
  @Override
  public void unbind(T target) {
    target.imageBitmap = null;
    target.shareGridView = null;
    target.llContainer = null;
    target.title_bar = null;
  }
}
