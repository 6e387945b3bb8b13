/*
 * Timer task that, on each run, posts a new Message with what set to AppConstants.thresholdHigh to
 * the home fragment's handler, and skips the post while that handler is null.
 */
package com.obmelia.shanyingbao.view.fragment;

import android.os.Message;

import com.obmelia.shanyingbao.common.AppConstants;

import java.util.TimerTask;

class CarouselTimerTask extends TimerTask {
    final HomeFragment homeFragment;

    CarouselTimerTask(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void run() {
        Message message = new Message();
        if (homeFragment.handler != null) {
            message.what = AppConstants.thresholdHigh;
            homeFragment.handler.sendMessage(message);
        }
    }
}
