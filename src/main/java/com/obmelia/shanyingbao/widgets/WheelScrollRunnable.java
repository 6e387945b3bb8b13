/*
 * Polls WheelView scrolling: while the position still changes, it stores it and reposts
 * scrollChecker after scrollDelay; once the position is stable, it selects an item directly or
 * posts a snap runnable. itemHeight must be non-zero.
 */
package com.obmelia.shanyingbao.widgets;

class WheelScrollRunnable implements Runnable {
    final WheelView wheel;

    WheelScrollRunnable(WheelView wheelview) {
        wheel = wheelview;
    }

    public void run() {
        int i = wheel.getScrollY();
        if (wheel.scrollY - i == 0) {
            i = wheel.scrollY % wheel.itemHeight;
            int j = wheel.scrollY / wheel.itemHeight;
            // With itemHeight 50, scrollY 130 gives j 2 and remainder 30, which is over 25, so it
            // snaps up; scrollY 110 gives remainder 10 and snaps down.
            if (i == 0) {
                wheel.selectedIndex = j + wheel.offset;
                wheel.notifySelected();
            } else if (i > wheel.itemHeight / 2) {
                wheel.post(new WheelSnapUpRunnable(this, i, j));
            } else {
                wheel.post(new WheelSnapDownRunnable(this, i, j));
            }
        } else {
            wheel.scrollY = wheel.getScrollY();
            wheel.postDelayed(wheel.scrollChecker, wheel.scrollDelay);
        }
    }
}
