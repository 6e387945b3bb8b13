/*
 * Resolves the six views of the gesture setup screen by id and assigns them to the activity's
 * fields. Each view is cast to its field's declared type. Every lookup is required, so the layout
 * must contain each id. unbind nulls the same six fields.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;

public class GestureEditActivity$$ViewBinder<T extends GestureEditActivity>
				implements ButterKnife.ViewBinder<T>{

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every find-then-cast pair; the quoted field name only labels the
		// failure message.
		View view;
		view = (View) finder.findRequiredView(source,R.id.title_bar,"field 'titleBar'");
		target.titleBar =finder.castView(view,R.id.title_bar,"field 'titleBar'");
		view =(View) finder.findRequiredView(source,R.id.text_cancel,"field 'mTextCancel'");
		target.mTextCancel = finder.castView(view,R.id.text_cancel,"field 'mTextCancel'");
		view = (View) finder.findRequiredView(source,R.id.text_tip,"field 'mTextTip'");
		target.mTextTip = finder.castView(view,R.id.text_tip,"field 'mTextTip'");
		view = (View) finder.findRequiredView(source,R.id.gesture_container,"field 'mGestureContainer'");
		target.mGestureContainer = finder.castView(view,R.id.gesture_container,"field 'mGestureContainer'");
		view = (View) finder.findRequiredView(source,R.id.text_reset,"field 'mTextReset'");
		target.mTextReset = finder.castView(view,R.id.text_reset,"field 'mTextReset'");
		view = (View) finder.findRequiredView(source,R.id.lock_indicator,"field 'mLockIndicator'");
		target.mLockIndicator = finder.castView(view,R.id.lock_indicator,"field 'mLockIndicator'");
	}

	@Override
	public void unbind(T target) {
		target.titleBar = null;
		target.mTextCancel = null;
		target.mTextTip = null;
		target.mGestureContainer = null;
		target.mTextReset = null;
		target.mLockIndicator = null;
	}
}
