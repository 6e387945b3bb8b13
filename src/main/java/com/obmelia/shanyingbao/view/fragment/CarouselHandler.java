/*
 * Advances the home fragment's carousel ViewPager by one page whenever a message with what 900
 * arrives; every other message code is ignored.
 */
package com.obmelia.shanyingbao.view.fragment;

import android.os.Handler;
import android.os.Message;

class CarouselHandler extends Handler {

    final HomeFragment homeFragment;

    CarouselHandler(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 轮播图翻到下一页
            case 900:
                homeFragment.mViewPager.setCurrentItem(homeFragment.mViewPager.getCurrentItem() + 1);
        }
    }
}
