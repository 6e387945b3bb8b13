/*
 * Hosts the screen where a new gesture password is drawn. initViews sets up the title bar and
 * creates the GestureDaoImpl store. It also reads local_key from preferences and builds a
 * GestureLockLayout inside mGestureContainer, whose events go to GestureEditPatternListener. The
 * pattern and title listeners receive this activity and can call its public members such as
 * isValidGesture and showGesturePath. On back press, isOk is handed to the caller as the "isOK"
 * extra with result code 5.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.data.db.dao.GestureDao;
import com.obmelia.shanyingbao.cache.GestureDaoImpl;
import com.obmelia.shanyingbao.view.contract.PlainListView;
import com.obmelia.shanyingbao.widgets.GestureLockLayout;
import com.obmelia.shanyingbao.widgets.LockIndicator;
import com.obmelia.shanyingbao.widgets.SimpleDialog;
import com.obmelia.shanyingbao.widgets.TitleBar;

public class GestureEditActivity extends BaseActivity implements PlainListView {

	@Bind(R.id.title_bar)
	TitleBar titleBar;
	@Bind(R.id.text_cancel)
	TextView mTextCancel;
	@Bind(R.id.text_tip)
	TextView mTextTip;
	@Bind(R.id.gesture_container)
	FrameLayout mGestureContainer;
	@Bind(R.id.text_reset)
	TextView mTextReset;
	@Bind(R.id.lock_indicator)
	LockIndicator mLockIndicator;

	public GestureLockLayout gestureView;
	String pendingGesture = null;
	String localKey;
	GestureDao gestureStorage;
	boolean isFirstInput = true;
	boolean isOk = false;

	@Override
	public void handleIntentExtras(Bundle extras) {

	}

	// A gesture needs at least four points
	public boolean isValidGesture(String gesture) {
		// Null or "" is rejected by isEmpty before length is read, so no NullPointerException;
		// "123" fails and "1235" passes.
		return (!TextUtils.isEmpty(gesture)) && (gesture.length() >= 4);
	}

	public void showGesturePath(String gesture){
		mLockIndicator.setPath(gesture);
		// Showing any path also blanks the right title text.
		titleBar.setRight_text("");
	}

	@Override
	public void initViews() {
		titleBar.setTitle_text("设置手势密码");
		titleBar.setRight_text("");
		titleBar.setLeft_tv_IsVisibility(false);
		titleBar.setPadding(-10, 0, 15, 0);
		titleBar.setRight_tv_IsVisibility(true);
		titleBar.setTopBarClickListener(new GestureEditTitleListener(this));
		gestureStorage = new GestureDaoImpl(this);
		// Falls back to "" when no key is stored.
		localKey = PrefsUtil.getString(this, "local_key", "");
		initGestureView();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_gesture_edit;
	}

	@Override
	protected boolean isSlideAnimation() {
		return true;
	}

	@Override
	protected Direction getTransitionDirection() {
		return Direction.RIGHT;
	}

	@Override
	public void hideLoading() {
		final SimpleDialog sdDialog = new SimpleDialog(this, "", "", "", "");
		sdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (sdDialog != null && sdDialog.isShowing()) {
			sdDialog.dismiss();
		}
	}

	public void initGestureView() {
		// The reset text starts unclickable; nothing in this class enables it.
		mTextReset.setClickable(false);
		gestureView = new GestureLockLayout(context, false,
				"123456789",
				new GestureEditPatternListener(this));
		gestureView.setParentView(mGestureContainer);
		// Starts the indicator with an empty path and an empty right title before any input.
		showGesturePath("");
	}

	@Override
	public void onBackPressed() {
		Intent actIntent = new Intent();
		actIntent.putExtra("isOK", isOk);
		actIntent.putExtra("isDialog", true);
		// The result is set before super.onBackPressed finishes the activity; set afterwards, it
		// would not reach the caller.
		setResult(5, actIntent);
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// super.onDestroy runs first, then the views are detached and the references dropped.
		super.onDestroy();
		if (this.mLockIndicator != null){
			this.mLockIndicator = null;
		}
		this.mTextReset = null;
		if (this.mGestureContainer != null){
			this.mGestureContainer.removeAllViews();
			this.mGestureContainer = null;
		}

		// The lock layout loses its children and gets release() before its reference is dropped.
		if (this.gestureView != null){
			this.gestureView.removeAllViews();
			this.gestureView.release();
			this.gestureView = null;
		}
		this.mTextTip = null;
		this.mTextCancel = null;
		this.titleBar = null;
	}
}
