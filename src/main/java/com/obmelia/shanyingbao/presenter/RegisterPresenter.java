/*
 * Drives sign-up on a phone number in two steps. verifyMobile validates the typed number and
 * checks the network, then checkMobile asks the server whether the number is free;
 * MobileCheckCallback then opens checkDialog and calls sendVerifyCode. submitRegister validates
 * all fields, opens registerDialog and calls register, whose RegisterCallback closes that dialog
 * and reports to the MessageView. Messages for the user, including error texts, go through
 * view.showSuccess.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.obmelia.shanyingbao.account.service.AccountManager;
import com.obmelia.shanyingbao.common.AppConstants;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.loader.RequestBuilder;
import com.obmelia.shanyingbao.common.loader.RequestCall;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.MessageView;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenter implements Presenter {
    /**
     * These hold the handles of the latest registration and verification-code requests; each new
     * call overwrites the previous handle.
     */
    public RequestCall registerCall;
    public RequestCall mobileCheckCall;
    MessageView view;
    Context context;
    /**
     * Set by submitRegister just before register is called, and dismissed by RegisterCallback on
     * every reply or failure.
     */
    Dialog registerDialog;
    public Dialog checkDialog;

    public RegisterPresenter(Context context, MessageView view) {
        this.context = context;
        this.view = view;
    }

    public static RegisterPresenter instance;
    @Override
    public void init() {
        // init publishes this object through the static instance field, so it must run before
        // other code reads instance; a newer presenter's init replaces the older one.
        instance = this;
    }

    //验证手机号是否被占用。
    private void checkMobile(final String mobile, final Button button) {
        RequestBuilder mRequestBuilder = new RequestBuilder();//创建RequestBuilder对象。
        Map<String, String> params = new HashMap<>();//创建请求数据集合。
        params.put("mobile", mobile);//填充请求数据集合。
        mRequestBuilder.setUrl("https://api.service.example/mobile/app/mobilemember/public/checkmobilecanuse.html").setParams(params);//设置包含请求数据的请求地址。
        // The callback carries the number and button, so the verification code is sent to the same
        // number that was checked.
        mRequestBuilder.executeBytes(new MobileCheckCallback(this, mobile, button));//提交设置，返回okhttp请求句柄。
    }

    //请求发送手机验证码到指定手机号。
    final RequestCall sendVerifyCode(String mobile, Button mButton) {
        // The handle from AccountManager is stored in mobileCheckCall before it is returned, so
        // the caller and this object hold the same request.
        mobileCheckCall = AccountManager.sendVerifyCode(AppConstants.registerType, mobile, mButton, AppConstants.registerType);
        return mobileCheckCall;
    }

    /**
     * The mobile number is handed to RegisterCallback, which saves it with the login token on
     * success; the IMEI is read at send time.
     */
    public RequestCall register(final String mobile, String password, String verifyCode, String inviteCode) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("imei", CommonUtils2.getImei());
        params.put("verifyCode", verifyCode);
        params.put("inviteCode", inviteCode);

        RequestBuilder mRequestBuilder = new RequestBuilder();
        mRequestBuilder.setParams(params);
        mRequestBuilder.setUrl("https://api.service.example/mobile/app/mobilemember/public/saveregister.html");
        mRequestBuilder.setTag("SAVEREGISTER");
        registerCall = mRequestBuilder.executeBytes(new RegisterCallback(this, mobile));
        return registerCall;
    }

    public void verifyMobile(EditText mobile, Activity getActivity, Button mButton) {
        // Only the empty case is checked before the format: the number is not trimmed here, so one
        // made of spaces is not empty and goes on to checkPhone.
        if (TextUtils.isEmpty(mobile.getText().toString())) {
            view.showSuccess("手机号不能为空");
            CommonUtils2.shakeView(mobile.getId(), getActivity);
        } else if (CommonUtils2.checkPhone(mobile.getText().toString())) {
            //获取网络状态。
            if (CommonUtils.getNetworkType(getActivity) != 0) {
                //网络正常，进行手机号验证。
                checkMobile(mobile.getText().toString(), mButton);
            } else {
                view.showSuccess("无网络连接");
            }
        }
    }

    public void submitRegister(EditText mobile, EditText password, EditText verifyCode, EditText inviteCode, CheckBox checkBox, final Activity getActivity) {
        // Mobile, code and invite are trimmed but the password is not, so leading or trailing
        // spaces stay part of it. A password made only of spaces is not empty and goes on to
        // checkPasswordFormat.
        final String mobileStr = mobile.getText().toString().trim();
        String passwordStr = password.getText().toString();
        String verifyCodeStr = verifyCode.getText().toString().trim();
        String inviteCodeStr = inviteCode.getText().toString().trim();
        // The empty checks run in a fixed order and stop at the first blank field, so only one
        // field is shaken per tap. For example, with mobile and password both empty, only the
        // mobile message shows.
        if (TextUtils.isEmpty(mobileStr)) {
            view.showSuccess("手机号不能为空");
            CommonUtils2.shakeView(mobile.getId(), getActivity);
        } else if (TextUtils.isEmpty(passwordStr)) {
            view.showSuccess("密码不能为空");
            CommonUtils2.shakeView(password.getId(), getActivity);
        } else if (TextUtils.isEmpty(verifyCodeStr)) {
            view.showSuccess("验证码不能为空");
            CommonUtils2.shakeView(verifyCode.getId(), getActivity);
        } else if (CommonUtils2.checkPhone(mobileStr) && CommonUtils2.checkPasswordFormat(passwordStr) && CommonUtils2.checkCaptcha(verifyCodeStr)
                && CommonUtils2.checkAgreement(checkBox) && CommonUtils2.checkInviteCode(mobileStr, inviteCodeStr)) {
            //获取网络状态。
            if (CommonUtils.getNetworkType(getActivity) != 0) {
                // The dialog is opened before the request so that RegisterCallback has one to
                // dismiss.
                registerDialog = CommonUtils2.showLoadingDialog(getActivity); //显示系统的进度条圆环。
                register(mobileStr, passwordStr, verifyCodeStr, inviteCodeStr);
            } else {
                view.showSuccess("无网络连接");
            }
        }
    }
}
