/*
 * Connects MainActivity's four tab containers, their icons and labels, and the fragment container
 * to the views in the layout, and clears those links again. bind looks up each view by resource id
 * through the Finder and casts it to the field's type. unbind nulls the same thirteen fields, so
 * the activity stops holding the views.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obmelia.shanyingbao.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout without one of these ids fails here rather
   * than leaving a null field. The quoted field name is the description that ButterKnife's error
   * message reports, both for a missing view and for a failed cast in castView.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    // One local is reused for each lookup; each view is only held long enough to be cast into its
    // field.
    View view;
    view = finder.findRequiredView(source, R.id.tab0_View, "field 'tab0_View'");
    target.tab0_View = finder.castView(view, R.id.tab0_View, "field 'tab0_View'");
    view = finder.findRequiredView(source, R.id.tab1_View, "field 'tab1_View'");
    target.tab1_View = finder.castView(view, R.id.tab1_View, "field 'tab1_View'");
    view = finder.findRequiredView(source, R.id.tab2_View, "field 'tab2_View'");
    target.tab2_View = finder.castView(view, R.id.tab2_View, "field 'tab2_View'");
    view = finder.findRequiredView(source, R.id.tab3_View, "field 'tab3_View'");
    target.tab3_View = finder.castView(view, R.id.tab3_View, "field 'tab3_View'");
    view = finder.findRequiredView(source, R.id.tab0_IMG, "field 'tab0_IMG'");
    target.tab0_IMG = finder.castView(view, R.id.tab0_IMG, "field 'tab0_IMG'");
    view = finder.findRequiredView(source, R.id.tab1_IMG, "field 'tab1_IMG'");
    target.tab1_IMG = finder.castView(view, R.id.tab1_IMG, "field 'tab1_IMG'");
    view = finder.findRequiredView(source, R.id.tab2_IMG, "field 'tab2_IMG'");
    target.tab2_IMG = finder.castView(view, R.id.tab2_IMG, "field 'tab2_IMG'");
    view = finder.findRequiredView(source, R.id.tab3_IMG, "field 'tab3_IMG'");
    target.tab3_IMG = finder.castView(view, R.id.tab3_IMG, "field 'tab3_IMG'");
    view = finder.findRequiredView(source, R.id.tab0_TV, "field 'tab0_TV'");
    target.tab0_TV = finder.castView(view, R.id.tab0_TV, "field 'tab0_TV'");
    view = finder.findRequiredView(source, R.id.tab1_TV, "field 'tab1_TV'");
    target.tab1_TV = finder.castView(view, R.id.tab1_TV, "field 'tab1_TV'");
    view = finder.findRequiredView(source, R.id.tab2_TV, "field 'tab2_TV'");
    target.tab2_TV = finder.castView(view, R.id.tab2_TV, "field 'tab2_TV'");
    view = finder.findRequiredView(source, R.id.tab3_TV, "field 'tab3_TV'");
    target.tab3_TV = finder.castView(view, R.id.tab3_TV, "field 'tab3_TV'");
    view = finder.findRequiredView(source, R.id.content_container, "field 'contentContainer'");
    target.contentContainer = finder.castView(view, R.id.content_container, "field 'contentContainer'");
  }

  /**
   * Nulls exactly the fields that bind set. Any code that touches them after this call sees null.
   */
  @Override public void unbind(T target) {
    target.tab0_View = null;
    target.tab1_View = null;
    target.tab2_View = null;
    target.tab3_View = null;
    target.tab0_IMG = null;
    target.tab1_IMG = null;
    target.tab2_IMG = null;
    target.tab3_IMG = null;
    target.tab0_TV = null;
    target.tab1_TV = null;
    target.tab2_TV = null;
    target.tab3_TV = null;
    target.contentContainer = null;
  }
}
