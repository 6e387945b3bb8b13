/*
 * Detects a leftward swipe on guide page index 4: the gesture counts only if it moved more
 * horizontally than vertically and the start x minus the end x is at least swipeOffset.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GuideFlingListener extends
        GestureDetector.SimpleOnGestureListener {

    final GuideActivity activity;

    GuideFlingListener(GuideActivity activity) {
        this.activity = activity;
    }

    public boolean onFling(MotionEvent arg0, MotionEvent arg1, float velocityX,
                           float velocityY) {
        boolean isScrollStart = false;
        if (activity.pageIndex == 4
                && Math.abs(arg0.getX() - arg1.getX()) > Math.abs(arg0.getY()
                - arg1.getY())) {
            if (arg0.getX() - arg1.getX() >= activity.swipeOffset) {
                // The activity finishes only when shouldShowGuide is set, but a qualifying swipe
                // is reported as consumed either way.
                if (GuideActivity.shouldShowGuide) {
                    activity.finish();
                }
                isScrollStart = true;
            }
        }
        return isScrollStart;
    }
}
