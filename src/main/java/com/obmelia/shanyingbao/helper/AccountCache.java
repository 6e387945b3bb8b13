package com.obmelia.shanyingbao.helper;

import android.content.Context;

/**
 * 充值页面持有的存储对象，全局唯一；页面目前不从中存取数据。
 */
public class AccountCache {
    private static AccountCache instance;

    public static AccountCache getInstance(Context context) {
        if (instance == null) instance = new AccountCache();
        return instance;
    }
}
