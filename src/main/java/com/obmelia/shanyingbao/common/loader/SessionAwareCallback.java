/*
 * Wraps a caller's JsonCallback for requests sent by LoginManager.sendRequest and keeps the
 * original request's arguments so server errors can be passed to LoginManager.handleLoginError.
 * Each outcome first dismisses the shared loading dialog when this request showed it. It then
 * sends code 0 to onResponse and hands any other code to the error handler. A network error, a
 * missing code or any exception becomes onFailure.
 */
package com.obmelia.shanyingbao.common.loader;

import android.app.Activity;

import com.obmelia.shanyingbao.common.LogUtil;
import com.squareup.okhttp.Request;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.json.JSONObject;

final class SessionAwareCallback extends JsonCallback<String> {
    final JsonCallback callback;
    final boolean showLoading;
    final Activity activity;
    /**
     * Carries sendRequest's isHome flag; handleLoginError skips all handling when it is true.
     */
    final boolean silent;
    final HashMap params;
    final String url;

    SessionAwareCallback(JsonCallback callback, boolean showLoading, Activity activity, boolean silent, HashMap params, String url) {
        super();
        this.callback = callback;
        this.showLoading = showLoading;
        this.activity = activity;
        this.silent = silent;
        this.params = params;
        this.url = url;
    }

    @Override
    public void onFailure(Request request, Exception e) {
        // Network failures are passed through unchanged, after the loading dialog is dismissed.
        if (showLoading && null != LoginManager.loadingDialog && !activity.isFinishing()) {
            LoginManager.loadingDialog.dismiss();
        }
        callback.onFailure(request, e);
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // A response without "code" is reported through onFailure.
            if (object.has("code")) {
                int code = object.getInt("code");
                if (code == 0) {
                    if (showLoading && null != LoginManager.loadingDialog && !activity.isFinishing()) {
                        LoginManager.loadingDialog.dismiss();
                    }
                    // A String response type receives the raw body unparsed; any other type is
                    // filled from the whole JSON text by LoginManager.gson.
                    Type responseType = callback.responseType;
                    if(responseType== String.class){
                        callback.onResponse(response);
                    }else {
                        Object o = LoginManager.gson.fromJson(response, responseType);
                        callback.onResponse(o);
                    }
                } else {
                    if (showLoading && null != LoginManager.loadingDialog && !activity.isFinishing()) {
                        LoginManager.loadingDialog.dismiss();
                    }
                    LoginManager.handleLoginError(showLoading, silent, activity, params, url, callback, code, object);
                }
            } else {
                if (showLoading && null != LoginManager.loadingDialog && !activity.isFinishing()) {
                    LoginManager.loadingDialog.dismiss();
                }
                callback.onFailure(null, new Exception("Response has no code"));
            }

        } catch (Exception e) {
            // Also catches exceptions thrown by the caller's onResponse. Both parse and callback
            // errors are logged and reported through onFailure.
            if (showLoading && null != LoginManager.loadingDialog && !activity.isFinishing()) {
                LoginManager.loadingDialog.dismiss();
            }
            LogUtil.error("okhttpUtils", e.toString());
            callback.onFailure(null, e);
        }
    }


}
