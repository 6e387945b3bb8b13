/*
 * Image-loading listener that AdvPagerAdapter attaches to each carousel image load. It only writes
 * an info log on failure and on completion, and ignores start and cancellation.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.obmelia.shanyingbao.common.LogUtil;

class AdvPageListener implements ImageLoadingListener {
    final AdvPagerAdapter adapter;

    AdvPageListener(AdvPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason reason) {
        // A failure is only logged; no retry or fallback image is set here.
        LogUtil.info("string", "点击了第jia张图片");
    }

    @Override
    public void onLoadingStarted(String s, View view) {
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        LogUtil.info("string", "点击了第100张图片");
    }

    @Override
    public void onLoadingCancelled(String s, View view) {
    }
}
