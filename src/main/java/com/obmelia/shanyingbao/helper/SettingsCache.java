package com.obmelia.shanyingbao.helper;

import android.content.Context;

/**
 * 借款申请页面的数据存取，全局唯一。
 */
public class SettingsCache {
    private static SettingsCache instance;
    private final Context context;

    private SettingsCache(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SettingsCache getInstance(Context context) {
        if (instance == null) instance = new SettingsCache(context);
        return instance;
    }
}
