/*
 * Resets a forgotten password using a phone number and a verification code. initViews creates and
 * initialises the ForgotPasswordPresenter, sets up the title bar and makes this activity the click
 * listener of both buttons. It also passes the visibility checkbox and the new-password field to
 * UiUtils.bindPasswordToggle. Taps are forwarded to the presenter with the relevant inputs. As
 * ErrorView, the activity toasts messages and closes on onLoadComplete, and onStop cancels
 * whichever of the two presenter requests exist.
 */
package com.obmelia.shanyingbao.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.UiUtils;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.presenter.ForgotPasswordPresenter;
import com.obmelia.shanyingbao.view.contract.ErrorView;
import com.obmelia.shanyingbao.widgets.TitleBar;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener, ErrorView {
    @Bind(R.id.title_bar)
    TitleBar title_bar;

    @Bind(R.id.et_fog_uname)
    EditText etFogUname;//手机号码
    @Bind(R.id.et_fog_authcode)
    EditText etFogAuthcode;//验证码
    @Bind(R.id.btn_obtain_authcode)
    Button btnObtainAuthcode;//获取验证码
    @Bind(R.id.et_fog_newpwd)
    EditText etFogNewpwd;//新密码
    @Bind(R.id.btn_fog_commit)
    Button btnFogCommit;//提交
    @Bind(R.id.cb_log_isvisibile_pwd)
    CheckBox cbLogIsvisibilePwd;//密码是否可见
    @Bind(R.id.rl_new_pwd)
    RelativeLayout rlNewPwd;
    public ForgotPasswordPresenter presenter;

    @Override
    public void handleIntentExtras(Bundle extras) {

    }

    @Override
    public void showMessage(String msg) {
        UiUtils.showToast(msg);
    }

    @Override
    public void initViews() {
        presenter = new ForgotPasswordPresenter(this, this);
        // init runs right after construction, before any click can reach the presenter.
        presenter.init();
        title_bar.setTitle_text("忘记密码");
        title_bar.setPadding(-10, 0, 15, 0);
        title_bar.setLeft_tv_IsVisibility(true);
        title_bar.setRight_tv_IsVisibility(false);
        title_bar.setTopBarClickListener(new ForgetPwdBackListener(this));
        btnObtainAuthcode.setOnClickListener(this);
        btnFogCommit.setOnClickListener(this);
        UiUtils.bindPasswordToggle(cbLogIsvisibilePwd, etFogNewpwd);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected boolean isSlideAnimation() {
        return false;
    }

    @Override
    protected Direction getTransitionDirection() {
        // Returns null; slide animation is off for this screen, as isSlideAnimation returns false.
        return null;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLoadComplete() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener and are told apart by id; any other id is ignored.
        switch (v.getId()) {
            case R.id.btn_obtain_authcode://获取验证码
                // The code button itself is passed along with the phone field.
                presenter.onSendCodeClick(etFogUname, this, btnObtainAuthcode);
                break;
            case R.id.btn_fog_commit:
                presenter.onResetClick(etFogUname, etFogNewpwd, etFogAuthcode, this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Each request is cancelled only if the presenter holds one, so stopping before any tap
        // cancels nothing.
        if (presenter.resetRequest != null) {
            presenter.resetRequest.cancel();
        }
        if (presenter.sendCodeRequest != null) {
            presenter.sendCodeRequest.cancel();
        }
    }
}
