package com.obmelia.shanyingbao.common.galleryimage;

import android.view.View;

/**
 * 大图浏览的回调：单击退出，长按弹出菜单。
 */
public interface ImageShowerCallback {
    void onExit();

    void onShowPopup(View view);
}
