/*
 * Binds ProductFragment's title bar, product list and empty-data text to their layout views by id,
 * and clears them again on unbind.
 */
package com.obmelia.shanyingbao.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;

public class ProductFragment$$ViewBinder<T extends ProductFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given field description if an id is missing, so all three
   * fields are set after bind returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.lv_products, "field 'lvProducts'");
    target.lvProducts = finder.castView(view, R.id.lv_products, "field 'lvProducts'");
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
  }

  /**
   * Nulling these fields is why ProductFragment checks lvProducts for null in callbacks that can
   * arrive after its view is gone.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.lvProducts = null;
    target.tvData = null;
  }
}
