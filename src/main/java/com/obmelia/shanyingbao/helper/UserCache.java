package com.obmelia.shanyingbao.helper;

import android.content.Context;

/**
 * 上传页面持有的存储对象，全局唯一；页面目前不从中存取数据。
 */
public class UserCache {
    private static UserCache instance;

    public static UserCache getInstance(Context context) {
        if (instance == null) instance = new UserCache();
        return instance;
    }
}
