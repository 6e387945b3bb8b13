/*
 * Unlocks the app with the stored gesture. initViews reads the phone number and intent code extras
 * and creates a ContextPresenter. checkGestureLock then needs three things: the saved local_key, a
 * stored gesture for that key, and the "gp" preference used as the AES key. Only when all three
 * exist and decryption gives a non-empty value is a GestureLockLayout built with
 * GestureVerifyPatternListener. Every other path calls goToLogin, which starts LoginActivity and
 * finishes this screen. The back key is taken over for a double-press exit.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.ActivityStack;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CryptoUtil;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.ToastUtil;
import com.obmelia.shanyingbao.cache.GestureDaoImpl;
import com.obmelia.shanyingbao.presenter.ContextPresenter;
import com.obmelia.shanyingbao.view.contract.PlainListView;
import com.obmelia.shanyingbao.widgets.GestureLockLayout;
import com.obmelia.shanyingbao.widgets.SimpleDialog;
import com.obmelia.shanyingbao.widgets.TitleBar;

public class GestureVerifyActivity extends BaseActivity implements PlainListView {
	@Bind(R.id.top_layout)
	RelativeLayout mTopLayout;
	@Bind(R.id.title_bar)
	TitleBar titleBar;
	@Bind(R.id.text_cancel)
	TextView mTextCancel;
	@Bind(R.id.user_logo)
	ImageView mImgUserLogo;
	@Bind(R.id.text_phone_number)
	TextView mTextPhoneNumber;
	@Bind(R.id.text_tip)
	TextView mTextTip;
	@Bind(R.id.gesture_container)
	FrameLayout mGestureContainer;
	@Bind(R.id.text_forget_gesture)
	TextView mTextForget;
	ContextPresenter accountManager;

	/**
	 * retryCount and errorCount are set here and not changed in this class.
	 */
	int retryCount = 1;
	int errorCount = 0;
	int intentCode;
	String phoneNumber;
	String localKey;
	GestureLockLayout verifyGestureView;
	GestureDaoImpl gestureStorage;

	private long lastBackPressTime = 0;

	private void loadIntentExtras() {
		phoneNumber = getIntent().getStringExtra("PARAM_PHONE_NUMBER");
		intentCode = getIntent().getIntExtra("PARAM_INTENT_CODE", 0);
	}

	@Override
	public void handleIntentExtras(Bundle extras) {

	}

	@Override
	public void initViews() {
		titleBar.setLeft_text("");
		titleBar.setLeft_tv_IsVisibility(false);
		titleBar.setRight_tv_IsVisibility(false);
		// Must exist before checkGestureLock reads the stored gesture from it.
		gestureStorage = new GestureDaoImpl(this);
		loadIntentExtras();
		this.accountManager = new ContextPresenter(this);
		checkGestureLock();
		mTextForget.setOnClickListener(new GestureVerifyConfirmClickListener(this));
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_gesture_verify;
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

	// Decrypts the stored gesture of the local user and shows the lock; falls back to login otherwise
	public void checkGestureLock() {
		localKey = PrefsUtil.getString(context, "local_key", "");
		if (TextUtils.isEmpty(localKey)) {
			// No saved user: nothing to verify, so login replaces this screen.
			goToLogin();
		} else {
			mTextPhoneNumber.setText(CommonUtils
					.maskPhone(localKey));

			String username = localKey;
			String userGesturePwd = gestureStorage.getGesturePwd(username);
			if (!TextUtils.isEmpty(username)
					&& !TextUtils.isEmpty(userGesturePwd)) {

				String key = PrefsUtil.getString(context, "gp", null);
				String gpwd = null;

				// Missing "gp": the stored gesture info is cleared and gpwd stays null, so the
				// check below sends the user to login.
				if (TextUtils.isEmpty(key)) {
					gestureStorage.clearGlInfo();
				}else{
					// A null or empty decryption result also ends in goToLogin through the isEmpty
					// check below.
					gpwd = CryptoUtil.aesDecrypt(userGesturePwd, key);
				}

				if (TextUtils.isEmpty(gpwd)) {
					goToLogin();
				} else {
					localKey = PrefsUtil.getString(context, "local_key", "");
					mTextPhoneNumber.setText(CommonUtils.maskPhone(localKey));
					// The decrypted gesture and this activity's listener go into the layout, which
					// is then placed in mGestureContainer.
					verifyGestureView = new GestureLockLayout( this, true,gpwd,  new GestureVerifyPatternListener(this));
					verifyGestureView.setParentView(mGestureContainer);
				}
			} else {
				goToLogin();
			}
		}
	}

	public void goToLogin() {
		startActivity(new Intent(this, LoginActivity.class));
		// finish removes this screen, so back from login does not return here.
		finish();
	}

	// A second back press within one second closes the app
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			long signTime = System.currentTimeMillis();
			// lastBackPressTime starts at 0, so the first press always shows the toast. With a
			// first press at t and a second at t+800, the gap of 800 is at most 1000 and the app
			// closes. A second press at t+1500 instead shows the toast again and restarts the
			// window.
			if (signTime - lastBackPressTime > 1000) {
				ToastUtil.showToast("再按一次退出程序");
				lastBackPressTime = signTime;
			} else {
				// Finishes everything ActivityStack tracks, then MainActivity separately when its
				// static instance is set.
				ActivityStack.getInstance().finishAll();
				if (MainActivity.instance != null)
					MainActivity.instance.finish();
			}
			return true;
		}
		// Only the back key is consumed; other keys reach the default handling.
		return super.onKeyDown(keyCode, event);
	}
}
