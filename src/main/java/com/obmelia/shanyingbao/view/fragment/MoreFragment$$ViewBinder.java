/*
 * Copies eleven views from an inflated layout into the matching fields of a MoreFragment, and
 * clears them again on unbind. bind looks up each id with findRequiredView, which makes
 * ButterKnife throw if the layout lacks that id. It then uses castView to convert the view to the
 * field's declared type. unbind sets the same eleven fields back to null so the fragment no longer
 * holds views that have been torn down.
 */
package com.obmelia.shanyingbao.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;

public class MoreFragment$$ViewBinder<T extends MoreFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string names the target field and appears only in the error raised when a
   * lookup or cast fails. The one local view is reused for every lookup-and-cast pair, and the
   * first failing id stops the rest.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yjfk, "field 'yjfk'");
    target.yjfk = finder.castView(view, R.id.yjfk, "field 'yjfk'");
    view = finder.findRequiredView(source, R.id.bbh, "field 'bbh'");
    target.bbh = finder.castView(view, R.id.bbh, "field 'bbh'");
    view = finder.findRequiredView(source, R.id.tzyq, "field 'tzyq'");
    target.tzyq = finder.castView(view, R.id.tzyq, "field 'tzyq'");
    view = finder.findRequiredView(source, R.id.gysyb, "field 'gysyb'");
    target.gysyb = finder.castView(view, R.id.gysyb, "field 'gysyb'");
    view = finder.findRequiredView(source, R.id.ydy, "field 'ydy'");
    target.ydy = finder.castView(view, R.id.ydy, "field 'ydy'");
    view = finder.findRequiredView(source, R.id.kfrx, "field 'kfrx'");
    target.kfrx = finder.castView(view, R.id.kfrx, "field 'kfrx'");
    view = finder.findRequiredView(source, R.id.btn_exit, "field 'btnExit'");
    target.btnExit = finder.castView(view, R.id.btn_exit, "field 'btnExit'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.textVersion, "field 'textVersion'");
    target.textVersion = finder.castView(view, R.id.textVersion, "field 'textVersion'");
    view = finder.findRequiredView(source, R.id.jchd, "field 'jchd'");
    target.jchd = finder.castView(view, R.id.jchd, "field 'jchd'");
    view = finder.findRequiredView(source, R.id.gzwm, "field 'gzwm'");
    target.gzwm = finder.castView(view, R.id.gzwm, "field 'gzwm'");
  }

  /**
   * Must cover every field that bind sets; a field added to bind but left out here keeps a
   * reference to a detached view.
   */
  @Override public void unbind(T target) {
    target.yjfk = null;
    target.bbh = null;
    target.tzyq = null;
    target.gysyb = null;
    target.ydy = null;
    target.kfrx = null;
    target.btnExit = null;
    target.titleBar = null;
    target.textVersion = null;
    target.jchd = null;
    target.gzwm = null;
  }
}
