/*
 * Drives the login screen. login validates the name, the password and, while its row is shown, the
 * verification code, then opens a loading dialog and calls doLogin, which posts the credentials
 * and hands the reply to LoginCallback. LoginCallback calls back into loadVerifyImage and
 * routeAfterLogin and uses the shared loadingDialog and loginView fields. checkErrorCountAndLoad
 * and fetchLoginErrorCount ask how many failed logins a name has, and ErrorCountCallback decides
 * from that count whether the verification row appears. The two RequestCall fields keep the most
 * recent requests.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.EventMessage;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.RequestBuilder;
import com.obmelia.shanyingbao.common.loader.RequestCall;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.activity.BaseActivity;
import com.obmelia.shanyingbao.view.activity.LoginActivity;
import com.obmelia.shanyingbao.view.activity.MainActivity;
import com.obmelia.shanyingbao.view.contract.ApplyView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter implements Presenter {

    private Context context;
    /**
     * Package-private so LoginCallback can dismiss it. It is set only in login, so it belongs to
     * the latest login attempt.
     */
    Dialog loadingDialog;
    /**
     * Each doLogin call overwrites this with the new call.
     */
    public RequestCall loginRequest;
    public RequestCall errorCountRequest;

    /**
     * Package-private so the callbacks can show messages through the same view.
     */
    ApplyView loginView;


    public LoginPresenter(Context context, ApplyView loginView) {
        this.context = context;
        this.loginView = loginView;
    }

    @Override
    public void init() {


    }

    /**
     * Delegates to the view's onLoadComplete; hideLoading likewise delegates to onLoadFail.
     */
    public void showLoading() {
        loginView.onLoadComplete();
    }

    public void hideLoading() {
        loginView.onLoadFail();
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty name, empty password, name
     * format, spaces in the password, missing verification code, then network. Only the two
     * emptiness checks shake a field. The name is trimmed but the password is not, so a name of
     * only spaces is rejected as empty, while a password of spaces passes the empty check and
     * fails at validatePassword.
     */
    public void login(int index, EditText loginNameEdit, EditText passwordEdit, EditText verificationCodeEdit, LinearLayout verificationLayout, ImageView verificationCode, LoginActivity mActivity, String imageTarget) {
        String loginName = loginNameEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(loginName)) {
            loginView.showMessage("手机号/用户名不能为空");
            CommonUtils2.shakeView(loginNameEdit.getId(), mActivity);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            loginView.showMessage("密码不能为空");
            CommonUtils2.shakeView(passwordEdit.getId(), mActivity);
            return;
        }

        // A false result stops here without a message from this method.
        if (!CommonUtils2.checkLoginName(loginName)) {
            return;
        }
        if (!validatePassword(password)) {
            return;
        }
        if (!checkVerifyCode(verificationLayout, verificationCodeEdit, mActivity)) {
            return;
        }

        // 0 means no network connection
        if (CommonUtils.getNetworkType(mActivity) != 0) {
            // The dialog is created before the request so LoginCallback can dismiss it on success
            // or failure.
            loadingDialog = CommonUtils2.showLoadingDialog(mActivity);
            doLogin(index, mActivity, loginName, passwordEdit, verificationCodeEdit, verificationLayout, verificationCode, imageTarget);
        } else {
            loginView.showMessage("无网络连接");
            return;
        }
    }

    /**
     * The code is required only while its row is visible; a hidden row passes even when the field
     * holds text.
     */
    private boolean checkVerifyCode(LinearLayout verificationLayout, EditText verificationCodeEdit, Activity mActivity) {
        boolean isSuccess = true;
        if (verificationLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(verificationCodeEdit.getText().toString().trim())) {
                loginView.showMessage("请输入验证码");
                CommonUtils2.shakeView(verificationCodeEdit.getId(), mActivity);
                isSuccess = false;
            }
        }
        return isSuccess;
    }

    /**
     * Only the space character is rejected; tabs and other whitespace pass.
     */
    private boolean validatePassword(String password) {
        boolean isSuccess = true;
        if (password.contains(" ")) {
            loginView.showMessage("密码不能包含空格");
            isSuccess = false;
        }
        return isSuccess;
    }

    /**
     * Sends the untrimmed password, the trimmed verification code, the device IMEI and
     * imageTarget, which links the typed code to the image loaded for that same target. A caller
     * other than login must set loadingDialog first, because LoginCallback dismisses it.
     */
    public RequestCall doLogin(int index, LoginActivity mActivity, String loginName, EditText etPassword, EditText etVerificationCode, LinearLayout verificationLayout, ImageView verificationCode, String imageTarget) {
        Map<String, String> map = new HashMap<>();
        map.put("loginName", loginName);
        map.put("password", etPassword.getText().toString());
        map.put("imei", CommonUtils2.getImei());
        map.put("imageTarget", imageTarget);
        map.put("verifyCode", etVerificationCode.getText().toString().trim());
        loginRequest = new RequestBuilder()
                .setParams(map)
                .setUrl("https://app.example/mobile/syb/mobilemember/public/savelogin.html")
                .executeBytes(new LoginCallback(this, mActivity, loginName, index, verificationLayout, verificationCode, imageTarget, etPassword, etVerificationCode));
        return loginRequest;
    }

    /**
     * An empty name does nothing and leaves the row as it was; with no network the row is hidden
     * instead of querying.
     */
    public void checkErrorCountAndLoad(String userName, LinearLayout errorCount, ImageView verificationCode, String imageTarget) {
        if (!TextUtils.isEmpty(userName)) {
            if (CommonUtils.getNetworkType(context) != 0) {
                fetchLoginErrorCount(errorCount, userName, verificationCode, imageTarget);
            } else {
                errorCount.setVisibility(View.GONE);
            }
        }
    }

    public RequestCall fetchLoginErrorCount(LinearLayout errorCount, String userName, ImageView verificationCode, String imageTarget) {
        Map<String, String> map = new HashMap<>();
        map.put("loginName", userName);
        errorCountRequest = new RequestBuilder().setParams(map).setUrl("https://app.example/mobile/syb/mobilemember/public/getloginerrorcount.html")
                .setTag("GETLOGINERRORCOUNT")
                .executeBytes(new ErrorCountCallback(this, errorCount, verificationCode, imageTarget));
        return errorCountRequest;
    }

    /**
     * imageTarget is sent as imageId, so the same target string must reach doLogin along with the
     * typed code. A placeholder resource is set on the view for the load.
     */
    public void loadVerifyImage(ImageView mVerifyCodeIv, String imageTarget) {
        Map<String, String> map = new HashMap<>();
        map.put("imageId", imageTarget);
        new RequestBuilder().setUrl("https://app.example/mobile/syb/mobileverifycode/public/randomcodeimage.html")
                .setParams(map)
                .setImageView(mVerifyCodeIv)
                .setPlaceholder(R.mipmap.zhanweitu)
                .loadImage(null);

    }

    /**
     * Finishes the login screen first, then takes the branch for the first set flag among
     * toOpenAccount, isGesOpenAmount, isErrorOpenAmount and isPersonData. In a flagged branch, a
     * stored value of closeAccount opens MainActivity and passes the auth state to the payment
     * callback; any other stored value does nothing further. With no flag set, event 100002 is
     * posted carrying the index.
     */
    public void routeAfterLogin(LoginActivity mActivity, int index) {
        mActivity.finish();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);

        if (mActivity.toOpenAccount) {
            if (!TextUtils.isEmpty(PrefsUtil.getString(mActivity, "isOpenAccount", ""))) {
                if ("closeAccount".equals(PrefsUtil.getString(mActivity, "isOpenAccount", ""))) {
                    mActivity.startPage(MainActivity.class);
                    SybApplication.getInstance().getPaymentCallback().onTabChanged(BaseActivity.userAuthState);
                    return;
                }
            }

        } else if (mActivity.isGesOpenAmount) {

            if (!TextUtils.isEmpty(PrefsUtil.getString(mActivity, "isOpenAccount", ""))) {
                if ("closeAccount".equals(PrefsUtil.getString(mActivity, "isOpenAccount", ""))) {
                    mActivity.startPage(MainActivity.class);
                    SybApplication.getInstance().getPaymentCallback().onTabChanged(BaseActivity.userAuthState);
                }
                return;
            }
        } else if (mActivity.isErrorOpenAmount) {
            if (!TextUtils.isEmpty(PrefsUtil.getString(mActivity, "isOpenAccount", ""))) {
                if ("closeAccount".equals(PrefsUtil.getString(mActivity, "isOpenAccount", ""))) {
                    mActivity.startPage(MainActivity.class);
                    SybApplication.getInstance().getPaymentCallback().onTabChanged(BaseActivity.userAuthState);
                }
                return;
            }
        } else if (mActivity.isPersonData) {
            if (!TextUtils.isEmpty(PrefsUtil.getString(mActivity, "isOpenAccount", ""))) {
                if ("closeAccount".equals(PrefsUtil.getString(mActivity, "isOpenAccount", ""))) {
                    mActivity.startPage(MainActivity.class);
                    SybApplication.getInstance().getPaymentCallback().onTabChanged(BaseActivity.userAuthState);
                }
                return;
            }
        } else {
            if (!mActivity.toOpenAccount && !mActivity.isGesOpenAmount && !mActivity.isErrorOpenAmount && !mActivity.isPersonData) {
                // The bundle carries index, e.g. 2, so subscribers can pick the destination after
                // a plain login.
                EventBus.getDefault().post(new EventMessage(100002, LoginPresenter.class.getName(), bundle));
            }


        }


    }


}
