package com.obmelia.shanyingbao.view.activity;

import android.support.v4.view.ViewPager;

// 记录当前浏览的图片位置
class GalleryPageListener extends ViewPager.SimpleOnPageChangeListener {
    final ProImageShowerActivity activity;

    GalleryPageListener(ProImageShowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectedIndex = position;
    }
}
