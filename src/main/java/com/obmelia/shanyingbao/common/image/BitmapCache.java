package com.obmelia.shanyingbao.common.image;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * 网格缩略图：有缩略图用缩略图，否则缩小原图；在后台线程解码，结果软引用缓存，在主线程回调。
 */
public class BitmapCache {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final HashMap<String, SoftReference<Bitmap>> bitmaps = new HashMap<>();

    public void loadImage(final ImageView imageView, String thumbPath, final String path, final ImageLoadCallback callback) {
        final String key = TextUtils.isEmpty(thumbPath) ? path : thumbPath;
        SoftReference<Bitmap> ref = bitmaps.get(key);
        if (ref != null && ref.get() != null) {
            callback.onImageLoaded(imageView, ref.get(), path);
            return;
        }
        imageView.setImageBitmap(null);
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = ImageCache.loadBitmap(key);
            } catch (IOException e) {
                e.printStackTrace();
            }
            final Bitmap loaded = bitmap;
            handler.post(() -> {
                if (loaded != null) bitmaps.put(key, new SoftReference<>(loaded));
                callback.onImageLoaded(imageView, loaded, path);
            });
        }).start();
    }
}
