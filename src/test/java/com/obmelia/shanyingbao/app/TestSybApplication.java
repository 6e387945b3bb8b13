package com.obmelia.shanyingbao.app;

import com.obmelia.shanyingbao.common.PrefsUtil;

import org.robolectric.util.ReflectionHelpers;

/**
 * The application under test (robolectric.properties): each test starts as a fresh install, though
 * Robolectric keeps the app's static fields from one test to the next.
 */
public class TestSybApplication extends SybApplication {
    @Override
    public void onCreate() {
        ReflectionHelpers.setStaticField(PrefsUtil.class, "prefs", null);
        lockKey = "";
        super.onCreate();
    }
}
