package com.obmelia.shanyingbao.common.loader;

import android.app.Activity;

import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.bean.BaseBean;
import com.obmelia.shanyingbao.common.PrefsUtil;

import java.util.HashMap;

/**
 * Reply of the silent re-login: the new session is kept and the original request is sent again
 * with its own dialog flag, silent flag and callback.
 */
final class SessionRefreshCallback extends JsonCallback<BaseBean> {
    final Activity activity;
    final boolean showDialog;
    final boolean isHome;
    final HashMap<String, String> params;
    final String url;
    final JsonCallback callback;

    SessionRefreshCallback(Activity activity, boolean showDialog, boolean isHome, HashMap<String, String> params, String url, JsonCallback callback) {
        this.activity = activity;
        this.showDialog = showDialog;
        this.isHome = isHome;
        this.params = params;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onResponse(BaseBean response) {
        SybApplication.lockKey = response.sessionId;
        PrefsUtil.putString2(activity, "local_sessionId", response.sessionId);
        LoginManager.sendRequest(showDialog, isHome, activity, params, url, callback);
    }
}
