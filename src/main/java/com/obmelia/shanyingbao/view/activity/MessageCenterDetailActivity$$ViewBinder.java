/*
 * Looks up the message detail screen's five text views and its title bar by id, stores them in the
 * activity's fields, and clears those fields again on unbind.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;

public class MessageCenterDetailActivity$$ViewBinder<T extends MessageCenterDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: findRequiredView fails when source has no view with that id, and
   * castView fails when the view is not of the field's type. In both cases the quoted field name
   * appears in the error message, so all six views must exist in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_detail_name, "field 'txtDetailName'");
    target.txtDetailName = finder.castView(view, R.id.txt_detail_name, "field 'txtDetailName'");
    view = finder.findRequiredView(source, R.id.txt_detail_sender, "field 'txtDetailSender'");
    target.txtDetailSender = finder.castView(view, R.id.txt_detail_sender, "field 'txtDetailSender'");
    view = finder.findRequiredView(source, R.id.txt_detail_recipient, "field 'txtDetailRecipient'");
    target.txtDetailRecipient = finder.castView(view, R.id.txt_detail_recipient, "field 'txtDetailRecipient'");
    view = finder.findRequiredView(source, R.id.txt_detail_date, "field 'txtDetailDate'");
    target.txtDetailDate = finder.castView(view, R.id.txt_detail_date, "field 'txtDetailDate'");
    view = finder.findRequiredView(source, R.id.txt_detail_content, "field 'txtDetailContent'");
    target.txtDetailContent = finder.castView(view, R.id.txt_detail_content, "field 'txtDetailContent'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.title_bar = finder.castView(view, R.id.title_bar, "field 'title_bar'");
  }

  /**
   * After this, the six fields are null and the activity no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.txtDetailName = null;
    target.txtDetailSender = null;
    target.txtDetailRecipient = null;
    target.txtDetailDate = null;
    target.txtDetailContent = null;
    target.title_bar = null;
  }
}
