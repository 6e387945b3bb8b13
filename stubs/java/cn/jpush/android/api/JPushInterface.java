package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush push service SDK (a vendor cloud service that cannot be had here): the
 * members the app calls, doing nothing.
 */
public class JPushInterface {
    public static void init(Context context) {
    }

    public static void requestPermission(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
