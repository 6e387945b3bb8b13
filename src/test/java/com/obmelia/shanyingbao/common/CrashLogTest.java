package com.obmelia.shanyingbao.common;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obmelia.shanyingbao.TestServer;
import com.obmelia.shanyingbao.presenter.CrashLogPresenter;
import com.obmelia.shanyingbao.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CrashLogTest {

    /** A crash writes the log; the next start uploads it (on Wi-Fi) and then deletes it. */
    @Test
    public void crashLogUploadedAtNextStart() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // uncaughtException ends the process after handleException, so the test calls that part.
        Method handle = CrashHandler.class.getDeclaredMethod("handleException", Throwable.class);
        handle.setAccessible(true);
        handle.invoke(CrashHandler.getInstance(), new IllegalStateException("boom"));
        File log = new File(CommonUtils.getDataPath(app));
        assertTrue(new String(Files.readAllBytes(log.toPath()), "UTF-8").contains("IllegalStateException: boom"));

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // the app log is due too (over 3 MiB, last sent over 15 days ago): both go up, each result deletes its own
        File appLog = new File(CommonUtils.getAppFilesPath(app));
        Files.write(appLog.toPath(), new byte[3145729]);
        PrefsUtil.putString2(app, "logtime", "1");
        CrashLogPresenter.instance = null; // one per process; an earlier test's holds that test's files
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        TestServer.settle();
        assertFalse(log.exists());
        assertFalse(appLog.exists());
    }
}
