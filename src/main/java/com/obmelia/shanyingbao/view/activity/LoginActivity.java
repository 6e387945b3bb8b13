/*
 * Runs the login screen: it hands the typed inputs to LoginPresenter and reacts to the presenter's
 * ApplyView callbacks. Flags read from the intent extras record which path led here. Those flags
 * decide what showFailure, onBackPressed and onActivityResult do: send LoginManager.handler a
 * message code, reopen MainActivity and notify an application callback, post an EventBus message,
 * or set a result code. initViews creates the presenter that onClick, onActivityResult and onStop
 * all dereference.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.EventMessage;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.presenter.LoginPresenter;
import com.obmelia.shanyingbao.view.contract.ApplyView;
import com.obmelia.shanyingbao.widgets.TitleBar;

import de.greenrobot.event.EventBus;

public class LoginActivity extends BaseActivity implements View.OnClickListener, ApplyView {

	@Bind(R.id.et_login_username)
	EditText etLoginUsername;
	@Bind(R.id.et_login_userpwd)
	EditText etLoginUserpwd;
	@Bind(R.id.btn_login)
	Button btnLogin;
	@Bind(R.id.tv_register_now)
	TextView tvRegisterNow;
	@Bind(R.id.tv_forget_pwd)
	TextView tvForgetPwd;
	@Bind(R.id.iv_login_favicon)
	ImageView ivLoginFavicon;
	@Bind(R.id.cb_login_isvisibile_pwd)
	CheckBox cbLoginIsvisibilePwd;
	@Bind(R.id.et_login_imgauth)
	EditText etLoginImgauth;
	@Bind(R.id.title_bar)
	TitleBar title_bar;
	@Bind(R.id.ll_usertesting)
	LinearLayout llUsertesting;
	@Bind(R.id.iv_randomcode)
	ImageView ivRandomcode;

	/**
	 * Index from the caller, later copied into userAuthState. It is 3 when no extras arrive, and 0
	 * when extras lack the key, since getInt defaults to 0.
	 */
	public int selectIndex;
	/**
	 * Origin flags are false unless the extras set them. Several can be true at once, and
	 * showFailure and onBackPressed then run every matching branch in turn.
	 */
	public boolean isPersonData;
	private boolean isLoginSucc;
	private boolean isForgetSucc;
	private boolean isGes;
	private boolean isError;

	public boolean toOpenAccount;
	public boolean isErrorOpenAmount;
	public boolean isGesOpenAmount;
	/**
	 * Generated once per activity instance and passed to both the login request and the
	 * verify-image request, so both carry the same id.
	 */
	String deviceId = CommonUtils2.generateUuid();
	LoginPresenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	public void handleIntentExtras(Bundle extras) {
		// Missing extras leave every flag false, which later makes onBackPressed post event
		// 100001.
		if (extras != null) {
			selectIndex = extras.getInt("selectIndex");
			isPersonData = extras.getBoolean("isPersonData");
			isLoginSucc = extras.getBoolean("isLoginSucc", false);
			isForgetSucc = extras.getBoolean("isForgetSucc", false);
			isGes = extras.getBoolean("isGes", false);
			isError = extras.getBoolean("isError", false);
			isErrorOpenAmount = extras.getBoolean("isErrorOpenAmont", false);
			toOpenAccount = extras.getBoolean("toOpenAccount");
			isGesOpenAmount = extras.getBoolean("isGesOpenAmount");
		} else {
			selectIndex = 3;
		}
	}

	@Override
	public void showMessage(String message) {
		CommonUtils2.showToast(message);
	}

	@Override
	public void showFailure(String message) {
		// Each flag is checked on its own. Messages 1 and 3 here pair with 0 and 2, which
		// onBackPressed sends for the same flags.
		if (isLoginSucc) {
			LoginManager.handler.sendEmptyMessage(1);
		}
		if (isForgetSucc) {
			LoginManager.handler.sendEmptyMessage(3);
		}
		// When isGes and isGesOpenAmount both hold, a stored isOpenAccount other than closeAccount
		// sends handler message 1. An empty stored value does nothing.
		if (isGes && isGesOpenAmount) {
			if (!TextUtils.isEmpty(PrefsUtil.getString(
					this, "isOpenAccount", ""))) {
				if ("closeAccount".equals(PrefsUtil.getString(
						this, "isOpenAccount", ""))) {
					startPage(MainActivity.class);
					SybApplication.getInstance().getPaymentCallback()
							.onTabChanged(userAuthState);
				} else {
					LoginManager.handler.sendEmptyMessage(1);
				}
			}
		}
		// The same closeAccount check repeats for toOpenAccount, isError and isPersonData. Each
		// matching flag starts MainActivity and passes userAuthState to the payment callback.
		if (toOpenAccount
				&& !TextUtils.isEmpty(PrefsUtil.getString(
						this, "isOpenAccount", ""))) {
			if ("closeAccount".equals(PrefsUtil.getString(
					this, "isOpenAccount", ""))) {
				startPage(MainActivity.class);
				SybApplication.getInstance().getPaymentCallback()
						.onTabChanged(userAuthState);
			}
		}
		if (isError
				&& !TextUtils.isEmpty(PrefsUtil.getString(
						this, "isOpenAccount", ""))) {
			if ("closeAccount".equals(PrefsUtil.getString(
					this, "isOpenAccount", ""))) {
				startPage(MainActivity.class);
				SybApplication.getInstance().getPaymentCallback()
						.onTabChanged(userAuthState);
			}
		}
		if (isPersonData
				&& !TextUtils.isEmpty(PrefsUtil.getString(
						this, "isOpenAccount", ""))) {
			if ("closeAccount".equals(PrefsUtil.getString(
					this, "isOpenAccount", ""))) {
				startPage(MainActivity.class);
				SybApplication.getInstance().getPaymentCallback()
						.onTabChanged(userAuthState);
			}
		}
		// Result code 12 is set on every failure, whatever the flags.
		setResult(12);
	}

	@Override
	public void initViews() {
		// The presenter must exist before onClick, onActivityResult or onStop run, because each of
		// them dereferences it.
		presenter = new LoginPresenter(this, this);
		presenter.init();
		title_bar.setTitle_text("登录");
		title_bar.setPadding(-10, 0, 15, 0);
		title_bar.setLeft_tv_IsVisibility(true);
		title_bar.setRight_tv_IsVisibility(false);
		title_bar.setTopBarClickListener(new LoginBackListener(this));
		CommonUtils2.bindPasswordToggle(cbLoginIsvisibilePwd,etLoginUserpwd);
		btnLogin.setOnClickListener(this);
		tvForgetPwd.setOnClickListener(this);
		tvRegisterNow.setOnClickListener(this);
		ivRandomcode.setOnClickListener(this);
		etLoginUsername
				.setOnFocusChangeListener(new LoginUsernameFocusListener(this));
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_login;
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

	}

	@Override
	public void onLoadComplete() {
		// Opens the forgot-password page. onLoadFail instead opens registration with request code
		// 0, and onActivityResult handles that result.
		startActivity(new Intent(CommonUtils2.getContext(),
				ForgetPwdActivity.class));
	}

	@Override
	public void onLoadFail() {
		startPageForResult(RegisterActivity.class, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Returning from registration: keep the state and continue as after a login
		if (requestCode == 0 && 1 == resultCode) {
			// Result code 1 from request 0 copies the registration extras and this screen's flags
			// into inherited state before routing. A missing cardAmount becomes an empty string,
			// and selectIndex also becomes userAuthState.
			String cardAmount = data.getStringExtra("cardAmount");
			boolean regAccount = data.getBooleanExtra("regAccount", false);
			needOpenAccount = true;
			pendingCustId = TextUtils.isEmpty(cardAmount) ? "" : cardAmount;
			openAccountPromptShown = regAccount;
			userAuthState = selectIndex;
			hasBankCard = toOpenAccount;
			hasRealName = isGesOpenAmount;
			isVerifying = isErrorOpenAmount;
			isLoggedIn = isPersonData;
			presenter.routeAfterLogin(this, selectIndex);
		}
	}

	@Override
	public void onBackPressed() {
		// Result 13 marks a back press when isPersonData is set. It is set before
		// super.onBackPressed finishes the activity.
		if (isPersonData) {
			setResult(13);
		}
		if (isLoginSucc) {
			LoginManager.handler.sendEmptyMessage(0);
		}
		if (isForgetSucc) {
			LoginManager.handler.sendEmptyMessage(2);
		}
		if (isGes) {
			startPage(MainActivity.class);
			SybApplication.getInstance().getLoginCallback().onPageSelected(userAuthState);
		}
		// With isError, finish runs first. userAuthState 3 then posts event 100004 instead of
		// opening MainActivity.
		if (isError) {
			Log.i("mdf", "selectIndex=====" + selectIndex + "***"
					+ userAuthState);
			finish();
			if (userAuthState == 3) {
				EventBus.getDefault().post(new EventMessage(100004, LoginActivity.class.getName(), null));
			} else {
				startPage(MainActivity.class);
				SybApplication.getInstance().getLoginCallback().onPageSelected(userAuthState);
			}
		}
		// The back press broadcasts event 100001 only when no origin flag is set.
		if (!isLoginSucc && !isForgetSucc && !isGes && !isError
				&& !isPersonData) {
			EventBus.getDefault().post(new EventMessage(100001, LoginActivity.class.getName(), null));
		}
		super.onBackPressed();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_login:
			// The presenter receives the views themselves, the code container and image, and
			// deviceId, not extracted strings.
			presenter.login(selectIndex, etLoginUsername, etLoginUserpwd,
					etLoginImgauth, llUsertesting, ivRandomcode, LoginActivity.this, deviceId);
			break;
		case R.id.tv_forget_pwd:
			presenter.showLoading();
			break;
		case R.id.tv_register_now:
			presenter.hideLoading();
			break;
		case R.id.iv_randomcode:
			// Loads a new code image for the same deviceId that the login request uses.
			presenter.loadVerifyImage(ivRandomcode, deviceId);
			break;
		default:
			break;
		}
	}


	@Override
	protected void onStop() {
		super.onStop();
		// Cancel requests that are still running
		if (null != presenter.errorCountRequest) {
			presenter.errorCountRequest.cancel();
		}
		if (null != presenter.loginRequest) {
			presenter.loginRequest.cancel();
		}
	}
}
