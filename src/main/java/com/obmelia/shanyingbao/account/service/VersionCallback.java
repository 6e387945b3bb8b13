/*
 * Acts on the version check from AccountManager.checkVersion, whose tag arrives here as source.
 * With source "splash" and code 0, it marks the splash screen ready to move on, stores the
 * returned version number there and asks it to navigate. With any other source and code 0, it sets
 * CommonUtils.suppressToast and runs the update check with that version. Nonzero codes and
 * failures are ignored.
 */
package com.obmelia.shanyingbao.account.service;

import android.content.Context;

import com.obmelia.shanyingbao.bean.VersionBean;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.obmelia.shanyingbao.view.activity.SplashActivity;
import com.squareup.okhttp.Request;

final class VersionCallback extends JsonCallback<VersionBean> {
    final String source;
    final Context context;
    VersionCallback(String source, Context context){
        this.source = source;
        this.context = context;
    }

    @Override
    public void onResponse(VersionBean response) {
        if ("splash".equals(source)) {
            if (response.code == 0) {
                SplashActivity.instance.canJump = true;
                SplashActivity.instance.versionId = response.data.versionNo;
                SplashActivity.instance.tryNavigate();

            }
        } else {

            if (response.code == 0) {
                CommonUtils.suppressToast = true;
                CommonUtils.initUpdate(context, response.data.versionNo);
            }
        }
    }

    @Override
    public void onError(Request request, Exception e) {
    }
}
