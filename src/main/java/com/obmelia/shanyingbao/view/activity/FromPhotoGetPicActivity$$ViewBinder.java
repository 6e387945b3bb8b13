/*
 * Finds the title bar and grid view by id in the given source and assigns them to the activity's
 * fields, casting each to the field's type. Unbind clears the same two fields. A missing id fails
 * at findRequiredView instead of leaving a field null.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;

public class FromPhotoGetPicActivity$$ViewBinder <T extends FromPhotoGetPicActivity>
				implements ButterKnife.ViewBinder<T>{
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source,R.id.title_bar,"field 'titleBar'");
		target.titleBar = finder.castView(view,R.id.title_bar,"field 'titleBar'");
		view = (View) finder.findRequiredView(source,R.id.gridview,"field 'gridview'");
		target.gridview = finder.castView(view,R.id.gridview,"field 'gridview'");
	}

	@Override
	public void unbind(T target) {
		target.titleBar = null;
		target.gridview = null;
	}
}
