package com.obmelia.shanyingbao.view.fragment;

import android.support.v4.view.ViewPager;

/**
 * Keeps pageIndex on the picture shown and moves the dot with it.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {

    final HomeFragment homeFragment;

    PageChangeListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The pager position runs far past the picture count, so it is wrapped into pictures.
        if (homeFragment.pictures != null && homeFragment.pictures.size() > 0) {
            homeFragment.pageIndex = position % homeFragment.pictures.size();
        }
        homeFragment.updateDotSelection();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
