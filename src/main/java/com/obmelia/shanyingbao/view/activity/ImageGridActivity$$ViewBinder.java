/*
 * Copies the view with id title_bar into ImageGridActivity's titleBar field, with findRequiredView
 * failing if the layout lacks it; unbind clears the field again.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;

public class ImageGridActivity$$ViewBinder<T extends ImageGridActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
		target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
	}

	@Override
	public void unbind(T target) {
		target.titleBar = null;
	}

}
