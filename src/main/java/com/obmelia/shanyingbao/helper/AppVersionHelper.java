package com.obmelia.shanyingbao.helper;

import android.content.Context;

/**
 * 上传崩溃日志时附带的应用版本。
 */
public class AppVersionHelper {
    private final AppInfoHelper info;

    public AppVersionHelper(Context context) {
        info = new AppInfoHelper(context);
    }

    public String getVersionName(Context context) {
        return info.getVersionName(context);
    }
}
