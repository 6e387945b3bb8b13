package com.obmelia.shanyingbao.helper;

import android.content.Context;

/**
 * 借款申请页面持有的存储对象，全局唯一；页面目前不从中存取数据。
 */
public class SettingsCache {
    private static SettingsCache instance;

    public static SettingsCache getInstance(Context context) {
        if (instance == null) instance = new SettingsCache();
        return instance;
    }
}
