/*
 * Resolves the eight views of the gesture check screen by id, including the top layout, user logo,
 * phone number text and forget-gesture text. Each view is cast to its field's type and stored on
 * the activity. Every lookup is required, so each id must exist in the bound layout. unbind sets
 * the same eight fields back to null.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;

public class GestureVerifyActivity$$ViewBinder<T extends GestureVerifyActivity>
				implements ButterKnife.ViewBinder<T>{

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Each field is one find-then-cast pair on this reused local; the quoted field name only
		// labels the error message.
		View view;
		view = (View) finder.findRequiredView(source,R.id.top_layout,"field 'mTopLayout'");
		target.mTopLayout = finder.castView(view,R.id.top_layout,"field 'mTopLayout'");
		view = (View) finder.findRequiredView(source,R.id.title_bar,"field 'titleBar'");
		target.titleBar = finder.castView(view,R.id.title_bar,"field 'titleBar'");
		view = (View) finder.findRequiredView(source,R.id.text_cancel,"field 'mTextCancel'");
		target.mTextCancel = finder.castView(view,R.id.text_cancel,"field 'mTextCancel'");
		view = (View) finder.findRequiredView(source,R.id.user_logo,"field 'mImgUserLogo'");
		target.mImgUserLogo = finder.castView(view,R.id.user_logo,"field 'mImgUserLogo'");
		view = (View) finder.findRequiredView(source,R.id.text_phone_number,"field 'mTextPhoneNumber'");
		target.mTextPhoneNumber = finder.castView(view,R.id.text_phone_number,"field 'mTextPhoneNumber'");
		view = (View) finder.findRequiredView(source,R.id.text_tip,"field 'mTextTip'");
		target.mTextTip = finder.castView(view,R.id.text_tip,"field 'mTextTip'");
		view = (View) finder.findRequiredView(source,R.id.gesture_container,"field 'mGestureContainer'");
		target.mGestureContainer = finder.castView(view,R.id.gesture_container,"field 'mGestureContainer'");
		view = (View) finder.findRequiredView(source,R.id.text_forget_gesture,"field 'mTextForget'");
		target.mTextForget = finder.castView(view,R.id.text_forget_gesture,"field 'mTextForget'");
	}

	@Override
	public void unbind(T target) {
		target.mTopLayout = null;
		target.titleBar = null;
		target.mTextCancel = null;
		target.mImgUserLogo = null;
		target.mTextPhoneNumber = null;
		target.mTextTip = null;
		target.mGestureContainer = null;
		target.mTextForget = null;
	}
}
