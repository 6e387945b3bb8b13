/*
 * Typed get and put wrappers over one SharedPreferences file, "ShanYingBao", opened in private
 * mode. Whichever method runs first opens it and caches it in a static field. Each put commits
 * synchronously, and each get returns the given default when the key is absent.
 */
package com.obmelia.shanyingbao.common;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {
    /**
     * All methods share this field. Once set it is never replaced, so the Context passed to later
     * calls is not used.
     */
    private static SharedPreferences prefs;

    public static void putInt2(Context context, String key, int value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("ShanYingBao",
                    Context.MODE_PRIVATE);
        }
        // Each put opens a new editor and commits a single key, so saving several values means a
        // disk write for each one.
        prefs.edit().putInt(key, value).commit();
    }

    public static void putLong2(Context context, String key, long value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("ShanYingBao",
                    Context.MODE_PRIVATE);
        }
        prefs.edit().putLong(key, value).commit();
    }

    public static void putString2(Context context, String key, String value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("ShanYingBao",
                    Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, value).commit();
    }

    public static void putBoolean2(Context context, String key, boolean value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("ShanYingBao",
                    Context.MODE_PRIVATE);
        }
        prefs.edit().putBoolean(key, value).commit();
    }

    public static int getInt(Context context, String key,
                             int defaultValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("ShanYingBao",
                    Context.MODE_PRIVATE);
        }
        // If the key holds a value of another type, such as a long stored by putLong2, getInt
        // throws ClassCastException.
        return prefs.getInt(key, defaultValue);
    }

    public static long getLong(Context context, String key,
                               long defaultValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("ShanYingBao",
                    Context.MODE_PRIVATE);
        }
        return prefs.getLong(key, defaultValue);
    }

    public static String getString(Context context, String key,
                                   String defaultValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("ShanYingBao",
                    Context.MODE_PRIVATE);
        }
        // With null as defaultValue, a missing key returns null.
        return prefs.getString(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key,
                                     boolean defaultValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("ShanYingBao",
                    Context.MODE_PRIVATE);
        }
        // A string such as "true" stored through putString2 is not converted; reading that key
        // here throws ClassCastException.
        return prefs.getBoolean(key, defaultValue);
    }
}
