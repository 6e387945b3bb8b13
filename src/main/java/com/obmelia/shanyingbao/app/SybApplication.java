package com.obmelia.shanyingbao.app;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.obmelia.shanyingbao.common.CrashHandler;
import com.obmelia.shanyingbao.view.contract.HomeView;
import com.obmelia.shanyingbao.view.contract.PageView;
import com.obmelia.shanyingbao.view.contract.ProgressView;
import com.obmelia.shanyingbao.view.contract.TabView;

/**
 * 应用全局状态：会话 lockKey、屏幕尺寸、主线程 Handler、图片加载配置，以及 MainActivity、首页注册的回调。
 */
public class SybApplication extends Application {
    private static SybApplication instance;
    private static Handler mainHandler;
    private static int mainThreadId;
    private static DisplayImageOptions imageOptions;
    /** 当前登录会话 id，空串表示未登录 */
    public static String lockKey = "";
    public static int screenWidth;
    public static int screenHeight;

    private ProgressView exitCallback;
    private PageView loginCallback;
    private TabView paymentCallback;
    private HomeView verifyDialog;
    private boolean gestureVerified;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mainHandler = new Handler(Looper.getMainLooper());
        mainThreadId = android.os.Process.myTid();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(getImageOptions()).build());
        CrashHandler.getInstance().init(this);
    }

    public static SybApplication getInstance() {
        return instance;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static int getMainThreadId() {
        return mainThreadId;
    }

    /**
     * 图片显示配置：内存和磁盘缓存。
     */
    public static DisplayImageOptions getImageOptions() {
        if (imageOptions == null) {
            imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
        }
        return imageOptions;
    }

    public ProgressView getExitCallback() {
        return exitCallback;
    }

    public void setExitCallback(ProgressView exitCallback) {
        this.exitCallback = exitCallback;
    }

    public PageView getLoginCallback() {
        return loginCallback;
    }

    public void setLoginCallback(PageView loginCallback) {
        this.loginCallback = loginCallback;
    }

    public TabView getPaymentCallback() {
        return paymentCallback;
    }

    public void setPaymentCallback(TabView paymentCallback) {
        this.paymentCallback = paymentCallback;
    }

    public HomeView getVerifyDialog() {
        return verifyDialog;
    }

    public void setVerifyDialog(HomeView verifyDialog) {
        this.verifyDialog = verifyDialog;
    }

    public boolean getGestureVerified() {
        return gestureVerified;
    }

    public void setGestureVerified(boolean gestureVerified) {
        this.gestureVerified = gestureVerified;
    }
}
