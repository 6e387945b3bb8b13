/*
 * Fills the three view fields of a MyBorrowedActivity from its layout and clears them again. bind
 * looks up each id as a required view and casts it to the field's type, passing the field's
 * description for error messages.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;

public class MyBorrowedActivity$$ViewBinder<T extends MyBorrowedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.title_bar = finder.castView(view, R.id.title_bar, "field 'title_bar'");
    view = finder.findRequiredView(source, R.id.plv_myborrowed, "field 'plvMyborrowed'");
    target.plvMyborrowed = finder.castView(view, R.id.plv_myborrowed, "field 'plvMyborrowed'");
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
  }

  /**
   * Nulls the same three fields that bind set, so the target no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.title_bar = null;
    target.plvMyborrowed = null;
    target.tvData = null;
  }
}
