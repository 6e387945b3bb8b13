package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng analytics (a vendor cloud service that cannot be had here): the members the
 * app calls, doing nothing.
 */
public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
