/*
 * Smoothly scrolls the wheel to y equal to index times itemHeight; index 3 with itemHeight 40 goes
 * to 120.
 */
package com.obmelia.shanyingbao.widgets;

class WheelScrollToRunnable implements Runnable {
    final WheelView wheel;
    final int index;

    WheelScrollToRunnable(WheelView wheelview, int i) {
        wheel = wheelview;
        index = i;
    }

    public void run() {
        wheel.smoothScrollTo(0, index * wheel.itemHeight);
    }
}
