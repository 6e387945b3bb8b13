/*
 * Links the views of a BaseDialog's layout to its annotated fields. bind looks up six views by id
 * in the given source and casts each to its field type. unbind clears those fields afterwards.
 */
package com.obmelia.shanyingbao.common;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;

public class BaseDialog$$ViewBinder<T extends BaseDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // source. castView fails the same way if the view is of the wrong type.
    view = (View) finder.findRequiredView(source, R.id.dialog_title, "field 'dialogTitle'");
    target.dialogTitle = (TextView) finder.castView(view, R.id.dialog_title, "field 'dialogTitle'");
    view = (View) finder.findRequiredView(source, R.id.dialog_message, "field 'dialogMessage'");
    target.dialogMessage = (TextView) finder.castView(view, R.id.dialog_message, "field 'dialogMessage'");
    view = (View) finder.findRequiredView(source, R.id.positiveButton, "field 'positiveButton'");
    target.positiveButton = (Button) finder.castView(view, R.id.positiveButton, "field 'positiveButton'");
    view = (View) finder.findRequiredView(source, R.id.negativeButton, "field 'negativeButton'");
    target.negativeButton = (Button) finder.castView(view, R.id.negativeButton, "field 'negativeButton'");
    // The layout id content is bound to the field contentLayout, so the id and field names differ
    // here.
    view = (View) finder.findRequiredView(source, R.id.content, "field 'contentLayout'");
    target.contentLayout = (LinearLayout) finder.castView(view, R.id.content, "field 'contentLayout'");
    view = (View) finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = (LinearLayout) finder.castView(view, R.id.ll_title, "field 'llTitle'");
  }

  /**
   * Setting the fields back to null drops the view references, so the dialog's views must not be
   * used after this.
   */
  @Override public void unbind(T target) {
    target.dialogTitle = null;
    target.dialogMessage = null;
    target.positiveButton = null;
    target.negativeButton = null;
    target.contentLayout = null;
    target.llTitle = null;
  }
}
