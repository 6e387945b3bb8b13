package com.obmelia.shanyingbao.common.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * BitmapCache 加载完一张图片后在主线程回调，args[0] 为图片原路径
 */
public interface ImageLoadCallback {
    void onImageLoaded(ImageView imageView, Bitmap bitmap, Object... args);
}
