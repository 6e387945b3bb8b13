/*
 * Sends the app's HTTP requests with a shared loading dialog and a session header, and routes
 * server error codes to a session refresh, the login screen or blocking relogin dialogs.
 * sendRequest builds the request and hands the reply to SessionAwareCallback, which dismisses the
 * dialog and calls handleLoginError for a nonzero code. The prompt paths copy the failing
 * request's arguments and activity into static fields before a dialog is shown, and LoginHandler
 * and the click listeners read those fields later. All state is static and shared by every
 * request, so the latest prompt overwrites earlier values.
 */
package com.obmelia.shanyingbao.common.loader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.view.activity.BaseActivity;
import com.obmelia.shanyingbao.view.activity.LoginActivity;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginManager {
    /**
     * These fields hold the arguments of the request whose error last opened a relogin prompt.
     * Both prompt methods overwrite them together, and currentActivity also hosts the dialogs and
     * LoginHandler's navigation.
     */
    static boolean silentMode;
    static Activity currentActivity;
    static HashMap<String, String> lastParams;
    static String lastUrl;
    static JsonCallback lastCallback;
    public static AccountCheckCallback logoutListener;
    static Dialog otherDeviceDialog;
    /**
     * One dialog is shared by every request. LoadingDismissListener sets this field back to null
     * on dismissal, so each later dialog request binds a new Dialog to its own activity.
     */
    static Dialog loadingDialog;
    static Dialog passwordChangedDialog;
    static boolean showLoading;
    private static boolean isRefreshingSession = false;
    static Gson gson;

    public static Handler handler;
    static {
        // On API 23 and up, fields marked final, transient or static are skipped. The default Gson
        // below skips only transient and static, so older versions also map final fields.
        if (Build.VERSION.SDK_INT >= 23) {
            gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).create();
        } else {
            // Android 6.0 以下的处理方式
            gson = new Gson();
        }
        // Handler() binds to the looper of the thread that first loads this class.
        handler = new LoginHandler();
    }

    /**
     * Returns null without sending when no network is reported; otherwise it returns the started
     * call. params and url must be non-null, because params is copied for the callback and
     * url.hashCode() becomes the tag.
     */
    public static RequestCall sendRequest(boolean showDialog, boolean isHome, Activity activity, Map<String, String> params, String url, JsonCallback callback) {
        RequestCall requestCall = null;
        if (isNetworkAvailable()) {
            if (showDialog) {
                // The dialog is reused across requests; a new one is made only after the dismiss
                // listener has cleared the field.
                if(loadingDialog==null) {
                    loadingDialog = new Dialog(activity, R.style.loading_dialog);
                    loadingDialog.setOnDismissListener(new LoadingDismissListener());
                }
                // The content is inflated again on every call, so the rotation animation restarts
                // on a fresh logo view.
                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
                ImageView ldLogoIV = (ImageView) view.findViewById(R.id.loading_dialog_logo_iv);
                loadingDialog.setContentView(view);
                Animation rotate = AnimationUtils.loadAnimation(activity, R.anim.rotate_loading_dialog);
                ldLogoIV.startAnimation(rotate);
                loadingDialog.setCanceledOnTouchOutside(false);
                // Showing is skipped if the dialog is already up, so overlapping requests share
                // one visible dialog.
                if (null != loadingDialog && !loadingDialog.isShowing() && !activity.isFinishing())
                    loadingDialog.show();
            }
            RequestBuilder requestBuilder = new RequestBuilder();
            // The in-memory session key wins and the stored local_sessionId is the fallback. The
            // header is omitted when both are empty.
            String sessionId = SybApplication.lockKey;
            if (TextUtils.isEmpty(sessionId)) {
                sessionId = PrefsUtil.getString(activity, "local_sessionId", "");
            }
            if (!TextUtils.isEmpty(sessionId)) {
                requestBuilder.addHeader("loginSessionId", sessionId);
            }
            // The callback gets a copy of params, so later changes by the caller do not reach the
            // error handling that receives them.
            requestCall = requestBuilder.setUrl(url).setParams(params).setTag(url.hashCode()).executeBytes(new SessionAwareCallback(callback,showDialog, activity, isHome, new HashMap<>(params), url));
        }
        return requestCall;
    }

    /**
     * Sends a request with no dialog, isHome true and a null activity, carrying the saved token
     * and IMEI, and hands the original request's arguments to SessionRefreshCallback. Because
     * showDialog is false, SessionAwareCallback never dereferences the null activity. Because
     * isHome is true, an error code on this request is skipped by handleLoginError.
     */
    private static void refreshSession(Activity activity, boolean isShowDialog, boolean isHome, HashMap<String, String> originalParams, String originalUrl, JsonCallback originalCallback) {
        String savedToken = PrefsUtil.getString(activity, "local_token", null);
        String imei = CommonUtils2.getImei();
        isRefreshingSession = true;
        HashMap<String, String> refreshParams = new HashMap<>();
        refreshParams.put("loginToken", savedToken);
        refreshParams.put("imei", imei);

        String refreshUrl = "https://api.example/mobile/syb/mobilemember/public/savelogin.html";

        sendRequest(false, true, null, refreshParams, refreshUrl,
                new SessionRefreshCallback(activity, isShowDialog, isHome, originalParams, originalUrl, originalCallback));
    }

    /**
     * True only when both the stored local_token and the IMEI are non-empty. handleLoginError uses
     * it to choose between refreshing the session and sending the user to LoginActivity.
     */
    private static boolean hasSavedCredentials(Activity activity) {
        String savedToken = PrefsUtil.getString(activity, "local_token", null);
        String imei = CommonUtils2.getImei();
        boolean hasToken = !TextUtils.isEmpty(savedToken);
        boolean hasImei = !TextUtils.isEmpty(imei);
        return hasToken && hasImei;
    }

    /**
     * The failing request is stored in the shared fields first, because the dialog code and its
     * click listener read currentActivity instead of taking parameters.
     */
    private static void showPasswordChangedPrompt(boolean isShowDialog, boolean isHome, Activity activity, HashMap<String, String> params, String url, JsonCallback callback) {
        silentMode = isHome;
        currentActivity = activity;
        lastParams = params;
        lastUrl = url;
        lastCallback = callback;
        showLoading = isShowDialog;
        showPasswordChangedDialog();
    }

    /**
     * Does nothing when isHome is true or activity is null, so the caller's callback then receives
     * neither data nor an error. Codes 20011 and 20012 refresh the session or open LoginActivity,
     * and 20007 shows the other-device dialog; all three return without onError. Code 20027 shows
     * the password dialog and then reaches onError, as every other code does. For example, 20027
     * gives a dialog plus onError, while 20007 gives only the dialog.
     */
    static void handleLoginError(boolean isShowDialog, boolean isHome, Activity activity, HashMap<String, String> params, String url, JsonCallback callback, int result, JSONObject object) {
        if (!isHome && activity != null) {
            switch (result) {
                case 20011:
                case 20012:
                    if (hasSavedCredentials(activity)) {
                        refreshSession(activity, isShowDialog, isHome, params, url, callback);
                        return;
                    } else {
                        // Without both saved credentials no refresh is possible, so the user is
                        // sent to log in again and the caller's callback is not told.
                        Intent intent = new Intent(activity, LoginActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isError", true);
                        bundle.putBoolean("isErrorOpenAmont", true);
                        bundle.putInt("selectIndex", BaseActivity.userAuthState);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        return;
                    }
                case 20007:
                    showOtherDeviceLoginPrompt(isShowDialog, isHome, activity, params, url, callback);
                    return;
                case 20027:
                    showPasswordChangedPrompt(isShowDialog, isHome, activity, params, url, callback);
                    // This uses break rather than return, so the caller still gets onError after
                    // the dialog appears.
                    break;
            }
            callback.onError(object);
        }
    }



    /**
     * Captures the same fields as showPasswordChangedPrompt, for code 20007.
     */
    private static void showOtherDeviceLoginPrompt(boolean isShowDialog, boolean isHome, Activity activity, HashMap<String, String> params, String url, JsonCallback callback) {
        silentMode = isHome;
        currentActivity = activity;
        lastParams = params;
        lastUrl = url;
        lastCallback = callback;
        showLoading = isShowDialog;
        showOtherDeviceDialog();
    }

    /**
     * When CommonUtils reports network type 0, this shows a toast and returns false, and
     * sendRequest then sends nothing.
     */
    private static boolean isNetworkAvailable() {
        if (CommonUtils.getNetworkType(SybApplication.getInstance()) == 0) {
            CommonUtils2.showToast("无网络连接");
            return false;
        }
        return true;
    }

    /**
     * Requires currentActivity to be set. The dialog object is kept until
     * PasswordChangedClickListener dismisses and nulls it, so a second 20027 while it is open
     * refills the same dialog instead of stacking another.
     */
    private static void showPasswordChangedDialog() {
        if (passwordChangedDialog == null) {
            Log.d("mdf111", currentActivity.hashCode() + "=======activity.hashCode()  new");
            passwordChangedDialog = new Dialog(currentActivity, R.style.custom_dialog);
        }
        View view = LayoutInflater.from(currentActivity).inflate(R.layout.tologin_dialog, null);
        final TextView toLogin = (TextView) view.findViewById(R.id.tv_dialog_relogin);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        title.setText("密码已改变，请重新登录");
        passwordChangedDialog.setContentView(view);
        // Neither outside touches nor the back key close it, so the relogin text is the exit the
        // dialog offers.
        passwordChangedDialog.setCanceledOnTouchOutside(false);
        passwordChangedDialog.setCancelable(false);
        Window dialogWindow = passwordChangedDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // For a 1080 by 1920 screen this gives a width of 864 and a height of 307, with the cast
        // dropping the .2 of 307.2.
        lp.width = (int) (SybApplication.screenWidth * 0.8);
        lp.height = (int) (SybApplication.screenHeight * 0.16);
        toLogin.setOnClickListener(new PasswordChangedClickListener());
        if (!passwordChangedDialog.isShowing() && passwordChangedDialog != null && !currentActivity.isFinishing())
            passwordChangedDialog.show();
    }

    /**
     * Works like showPasswordChangedDialog, but for code 20007 and with OtherDeviceClickListener
     * on the relogin text.
     */
    private static void showOtherDeviceDialog() {
        if (otherDeviceDialog == null) {
            Log.d("mdf111", currentActivity.hashCode() + "=======activity.hashCode()  new");
            otherDeviceDialog = new Dialog(currentActivity, R.style.custom_dialog);
        }
        View view = LayoutInflater.from(currentActivity).inflate(R.layout.tologin_dialog, null);
        final TextView toLogin = (TextView) view.findViewById(R.id.tv_dialog_relogin);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        title.setText("账号在其他设备上登录");
        otherDeviceDialog.setContentView(view);
        otherDeviceDialog.setCanceledOnTouchOutside(false);
        otherDeviceDialog.setCancelable(false);
        Window dialogWindow = otherDeviceDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (SybApplication.screenWidth * 0.8);
        lp.height = (int) (SybApplication.screenHeight * 0.16);
        toLogin.setOnClickListener(new OtherDeviceClickListener());
        if (!otherDeviceDialog.isShowing() && !currentActivity.isFinishing())
            otherDeviceDialog.show();
    }

    //用此方法设置监听（在退出应用程序的时候进行调用用户时注册的监听方法）
    public void setLogoutListener(AccountCheckCallback logoutListener) {
        // Although this is an instance method, it sets the shared static field, so the listener
        // applies to all requests and to LoginHandler codes 1 and 3.
        LoginManager.logoutListener = logoutListener;
    }
}
