/*
 * Records the selected guide page in pageIndex, which GuideFlingListener reads, and refreshes the
 * indicators. The close button shows only on page index 4 when shouldShowGuide is false and is
 * hidden on every other page.
 */
package com.obmelia.shanyingbao.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

    final GuideActivity activity;

    GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int index) {
        activity.pageIndex = index;
        activity.updateIndicators();
        if (index == 4 && !GuideActivity.shouldShowGuide) {
            activity.closeButton.setVisibility(View.VISIBLE);
        } else {
            activity.closeButton.setVisibility(View.GONE);
        }
    }
}
