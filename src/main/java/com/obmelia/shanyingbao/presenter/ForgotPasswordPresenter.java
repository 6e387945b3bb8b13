/*
 * Drives the forgot-password screen: it validates the phone, code and new-password fields, shows a
 * loading dialog and starts either a verification-code request or a reset request. The reset
 * response returns through ResetPasswordCallback, which reads view and resetDialog from this
 * presenter. Both RequestCall handles sit in public fields so callers can reach them. init stores
 * this object in the static instance field.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.obmelia.shanyingbao.common.AppConstants;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.loader.RequestBuilder;
import com.obmelia.shanyingbao.common.loader.RequestCall;
import com.obmelia.shanyingbao.account.service.AccountManager;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.ErrorView;

import java.util.HashMap;
import java.util.Map;

public class ForgotPasswordPresenter implements Presenter {
    ErrorView view;
    private Context context;
    /**
     * Opened before a verification-code request; this class never dismisses it.
     */
    public Dialog loadingDialog;
    /**
     * Dismissed by ResetPasswordCallback on both success and failure, so it must be set before the
     * reset request starts.
     */
    Dialog resetDialog;

    public RequestCall sendCodeRequest;
    public RequestCall resetRequest;
    /**
     * Set only by init; it stays null until some presenter's init has run, and later calls
     * overwrite it.
     */
    public static ForgotPasswordPresenter instance;


    public ForgotPasswordPresenter(Context context, ErrorView view) {
        this.context = context;
        this.view = view;
    }
    @Override
    public void init() {
        instance = this;
    }

    /**
     * An empty number shows a message and shakes the field. A number that fails checkPhone returns
     * with nothing shown by this method. Otherwise, with a network, the loading dialog opens
     * before the code request.
     */
    public void onSendCodeClick(EditText etMobile, Activity activity, Button btnResend) {
        if (TextUtils.isEmpty(etMobile.getText().toString())) {
            view.showMessage("手机号不能为空");
            CommonUtils2.shakeView(etMobile.getId(), activity);
        } else {
            if (!CommonUtils2.checkPhone(etMobile.getText().toString())) {
                return;
            }
            if (CommonUtils.getNetworkType(activity) != 0) {
                loadingDialog = CommonUtils2.showLoadingDialog(activity);
                sendVerifyCode(etMobile.getText().toString(), btnResend);

            } else {
                view.showMessage("无网络连接");
            }
        }

    }

    /**
     * The checks run in the order phone, code, password, so only the first empty field is reported
     * and shaken. Phone and code are trimmed but the password is not, so surrounding spaces become
     * part of the new password. When a format check fails, this method itself shows nothing.
     */
    public void onResetClick(EditText etMobile, EditText etNPwd, EditText etCaptcha, Activity activity) {
        String phone = etMobile.getText().toString().trim();
        String code = etCaptcha.getText().toString().trim();
        String pwd = etNPwd.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            view.showMessage("手机号不能为空");
            CommonUtils2.shakeView(etMobile.getId(), activity);
        } else if (TextUtils.isEmpty(code)) {
            view.showMessage("验证码不能为空");
            CommonUtils2.shakeView(etCaptcha.getId(), activity);
        } else if (TextUtils.isEmpty(pwd)) {
            view.showMessage("密码不能为空");
            CommonUtils2.shakeView(etNPwd.getId(), activity);
        } else if (CommonUtils2.checkPhone(phone) && CommonUtils2.checkPasswordFormat(pwd)
                && CommonUtils2.checkCaptcha(code)) {
            if (CommonUtils.getNetworkType(activity) != 0) {
                // The dialog is assigned before resetPassword starts the request that the callback
                // answers by dismissing it.
                resetDialog = CommonUtils2.showLoadingDialog(activity);
                resetPassword(phone, code, pwd);
            } else {
                view.showMessage("无网络连接");
            }
        }
    }

    /**
     * 找回密码
     */
    private RequestCall sendVerifyCode(String mobile, Button mTxtVerCode) {

        // The find-password type is passed for both type arguments, together with the resend
        // button.
        sendCodeRequest = AccountManager.sendVerifyCode(AppConstants.findPasswordType, mobile, mTxtVerCode, AppConstants
                .findPasswordType);
        return sendCodeRequest;

    }

    private RequestCall resetPassword(String phone, String code, String pass) {
        // The server receives the keys mobile, verifyCode and newPwd.
        Map<String, String> postParams = new HashMap<String, String>();
        postParams.put("mobile", phone);
        postParams.put("verifyCode", code);
        postParams.put("newPwd", pass);
        RequestBuilder builder = new RequestBuilder();
        builder.setParams(postParams);
        builder.setUrl("https://api.app.example/mobile/syb/member/public/findpwdbymobile.html");
        builder.setTag("FINDPWDBYMOBILE");
        resetRequest = builder.executeBytes(new ResetPasswordCallback(this));
        return resetRequest;
    }

}
