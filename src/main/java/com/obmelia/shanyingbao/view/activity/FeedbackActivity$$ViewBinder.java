/*
 * Connects FeedbackActivity's title bar, feedback input and text view to their layout ids. bind
 * looks up and casts each required view, throwing if one is missing, and unbind clears the three
 * fields.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import com.obmelia.shanyingbao.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
        target.title_bar = finder.castView(view, R.id.title_bar, "field 'title_bar'");
        // feed_edit must be an EditText, since the field's type decides the cast.
        view = finder.findRequiredView(source, R.id.feed_edit, "field 'feedEdit'");
        target.feedEdit = finder.castView(view, R.id.feed_edit, "field 'feedEdit'");
        view = finder.findRequiredView(source, R.id.feed_text, "field 'feedText'");
        target.feedText = finder.castView(view, R.id.feed_text, "field 'feedText'");
    }

    @Override public void unbind(T target) {
        target.title_bar = null;
        target.feedEdit = null;
        target.feedText = null;
    }
}
