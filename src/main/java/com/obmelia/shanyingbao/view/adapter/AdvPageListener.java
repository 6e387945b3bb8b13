package com.obmelia.shanyingbao.view.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.obmelia.shanyingbao.common.LogUtil;

/**
 * Every callback here only writes a log line. None touches the view or the adapter.
 */
class AdvPageListener implements com.b.a.b.f.a_2 {
    final AdvPagerAdapter adapter;

    AdvPageListener(AdvPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(String s, View view, com.b.a.b.a.b_2 reason) {
        LogUtil.info("string", "点击了第jia张图片");
    }

    @Override
    public void a(String s, View view) {
    }

    @Override
    public void a(String s, View view, Bitmap bitmap) {
        LogUtil.info("string", "点击了第100张图片");
    }

    @Override
    public void b(String s, View view) {
    }
}
