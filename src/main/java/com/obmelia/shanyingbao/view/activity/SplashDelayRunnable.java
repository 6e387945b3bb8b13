/*
 * Delayed splash step: it calls navigateToMain with false, then runs the version check and finally
 * calls AccountManager.dismissPending.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.account.service.AccountManager;

class SplashDelayRunnable implements Runnable {

    private final SplashActivity activity;

    SplashDelayRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.navigateToMain(false);
        this.activity.versionChecker.check();
        AccountManager accountManager = AccountManager.instance;
        AccountManager.dismissPending();
    }

}
