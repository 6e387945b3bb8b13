package com.obmelia.shanyingbao.helper;

import android.content.Context;

/**
 * 充值页面的数据存取，全局唯一。
 */
public class AccountCache {
    private static AccountCache instance;
    private final Context context;

    private AccountCache(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AccountCache getInstance(Context context) {
        if (instance == null) instance = new AccountCache(context);
        return instance;
    }
}
