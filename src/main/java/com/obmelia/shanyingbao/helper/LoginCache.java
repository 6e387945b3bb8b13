package com.obmelia.shanyingbao.helper;

import android.content.Context;

/**
 * 提现页面的数据存取，全局唯一。
 */
public class LoginCache {
    private static LoginCache instance;
    private final Context context;

    private LoginCache(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized LoginCache getInstance(Context context) {
        if (instance == null) instance = new LoginCache(context);
        return instance;
    }
}
