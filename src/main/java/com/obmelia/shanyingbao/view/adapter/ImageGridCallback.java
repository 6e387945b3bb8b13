/*
 * Receives bitmaps from the BitmapCache for grid cells. It sets a bitmap only when its first extra
 * argument equals the path currently tagged on the ImageView; a late load for a recycled cell is
 * logged and dropped.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.image.ImageLoadCallback;

class ImageGridCallback implements ImageLoadCallback {
    final ImageGridAdapter adapter;

    ImageGridCallback(ImageGridAdapter imageGridAdapter) {
        this.adapter = imageGridAdapter;
    }

    @Override
    public void onImageLoaded(ImageView imageView, Bitmap bmp,
            Object... args) {
        if (null == imageView || bmp == null) {
            LogUtil.error(adapter.tag, "callback, bmp null");
            return;
        }

        // Reading args[0] requires at least one extra argument.
        String path = (String) args[0];
        if (null != path && path.equals((String) imageView.getTag())) {
            imageView.setImageBitmap(bmp);
        } else {
            LogUtil.error(adapter.tag, "callback, bmp not match");
        }
    }
}
