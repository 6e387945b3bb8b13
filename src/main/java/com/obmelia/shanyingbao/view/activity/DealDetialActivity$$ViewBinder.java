/*
 * Connects DealDetialActivity's three view fields to their layout ids. bind finds each required
 * view in the source and casts it to the field's type, and unbind sets the same fields back to
 * null.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import com.obmelia.shanyingbao.R;

public class DealDetialActivity$$ViewBinder<T extends DealDetialActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a missing id makes ButterKnife throw, naming the quoted
        // field in the message.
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
