/*
 * Splash task that only calls navigateToMain with true.
 */
package com.obmelia.shanyingbao.view.activity;

class SplashEnableRunnable implements Runnable {

    private final SplashActivity activity;

    SplashEnableRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.navigateToMain(true);
    }

}
