package com.obmelia.shanyingbao.helper;

import android.content.Context;

/**
 * 提现页面持有的存储对象，全局唯一；页面目前不从中存取数据。
 */
public class LoginCache {
    private static LoginCache instance;

    public static LoginCache getInstance(Context context) {
        if (instance == null) instance = new LoginCache();
        return instance;
    }
}
