package com.obmelia.shanyingbao.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.account.service.AccountManager;
import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.cache.PictureDao;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.presenter.HomePresenter;

/**
 * 启动页：检查版本、预取首页轮播图，然后进入主页；首次安装或升级后先进入引导页。
 */
public class SplashActivity extends Activity {
    public static SplashActivity instance;
    /**
     * 版本接口已返回（VersionCallback 置位）
     */
    public boolean canJump;
    /**
     * 轮播图接口已返回（PictureIndexCallback 置位）
     */
    public boolean versionChecked;
    /**
     * 服务端最新版本号，带给主页去比较
     */
    public String versionId = "";
    final VersionChecker versionChecker = new VersionChecker();
    private final Handler handler = new Handler();
    private boolean delayPassed, navigated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // 首次安装或升级：先看引导页，引导页结束后回到这里
        if (PrefsUtil.getInt(this, "isFirst", 0) != versionCode) {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        instance = this;
        AccountManager.checkVersion(this, "https://api.example/mobile/syb/mobileversion/public/selectnewversion.html", "splash");
        new HomePresenter(this, null).loadPictures("splash", new PictureDao(this), this);
        // 启动图至少展示 2 秒，最多等 5 秒
        handler.postDelayed(new SplashEnableRunnable(this), 2000);
        handler.postDelayed(new SplashDelayRunnable(this), 5000);
    }

    /**
     * 接口返回后，若启动图已展示够时间则进入主页
     */
    public void tryNavigate() {
        if (delayPassed) navigateToMain(true);
    }

    /**
     * waitAnswers 为 true 时要等版本和轮播图都返回；为 false 时（超时）直接进入主页
     */
    void navigateToMain(boolean waitAnswers) {
        delayPassed = true;
        if (navigated || waitAnswers && !(canJump && versionChecked)) return;
        navigated = true;
        handler.removeCallbacksAndMessages(null);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isSuccess", canJump);
        intent.putExtra("versionId", canJump && versionId != null ? versionId : "");
        startActivity(intent);
        finish();
    }

    /**
     * 超时时版本接口仍未返回：交给主页检查版本（主页只在未经过手势密码界面时检查）
     */
    class VersionChecker {
        void check() {
            if (!canJump) SybApplication.getInstance().setGestureVerified(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
