package com.obmelia.shanyingbao.helper;

import android.content.Context;

/**
 * 上传页面的数据存取，全局唯一。
 */
public class UserCache {
    private static UserCache instance;
    private final Context context;

    private UserCache(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UserCache getInstance(Context context) {
        if (instance == null) instance = new UserCache(context);
        return instance;
    }
}
