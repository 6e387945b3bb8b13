package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.presenter.RegisterPresenter;
import com.obmelia.shanyingbao.view.contract.MessageView;
import com.obmelia.shanyingbao.widgets.TitleBar;

/**
 * 注册。注册成功后以结果码1返回登录页，带回红包金额cardAmount。
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, MessageView {
    TitleBar titleBar;
    EditText etMobile;//手机号码
    EditText etCode;//验证码
    EditText etPwd;//密码
    EditText etInvite;//邀请码
    Button btnCode;//获取验证码
    Button btnRegister;//注册
    CheckBox cbPwd;//密码是否可见
    CheckBox cbAgree;//同意协议
    RegisterPresenter presenter;

    @Override
    public void handleIntentExtras(Bundle extras) {

    }

    @Override
    public void initViews() {
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        etMobile = (EditText) findViewById(R.id.et_reg_mobile);
        etCode = (EditText) findViewById(R.id.et_reg_code);
        etPwd = (EditText) findViewById(R.id.et_reg_pwd);
        etInvite = (EditText) findViewById(R.id.et_reg_invite);
        btnCode = (Button) findViewById(R.id.btn_reg_code);
        btnRegister = (Button) findViewById(R.id.btn_reg_commit);
        cbPwd = (CheckBox) findViewById(R.id.cb_reg_isvisibile_pwd);
        cbAgree = (CheckBox) findViewById(R.id.cb_reg_agree);
        presenter = new RegisterPresenter(this, this);
        presenter.init();
        titleBar.setTitle_text("注册");
        titleBar.setPadding(-10, 0, 15, 0);
        titleBar.setLeft_tv_IsVisibility(true);
        titleBar.setRight_tv_IsVisibility(false);
        titleBar.setTopBarClickListener(new RegisterBackListener(this));
        CommonUtils2.bindPasswordToggle(cbPwd, etPwd);
        btnCode.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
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
    public void showSuccess(String message) {
        CommonUtils2.showToast(message);
    }

    /**
     * RegisterCallback reports a finished registration here with the card amount.
     */
    @Override
    public void showFailure(String cardAmount) {
        Intent data = new Intent();
        data.putExtra("cardAmount", cardAmount);
        data.putExtra("regAccount", true);
        setResult(1, data);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reg_code:
                presenter.verifyMobile(etMobile, this, btnCode);
                break;
            case R.id.btn_reg_commit:
                presenter.submitRegister(etMobile, etPwd, etCode, etInvite, cbAgree, this);
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter.registerCall != null) {
            presenter.registerCall.cancel();
        }
        if (presenter.mobileCheckCall != null) {
            presenter.mobileCheckCall.cancel();
        }
    }
}
