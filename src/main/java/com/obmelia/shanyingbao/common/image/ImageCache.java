package com.obmelia.shanyingbao.common.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 认证资料图片的共享缓存。相机拍的（images）和相册选的（selectedImages）都放进同一个待预览路径列表
 * imagePaths，currentIndex 之前的已加载进 bitmaps（即 cache）。
 */
public class ImageCache {
    public static List<String> imagePaths = new ArrayList<>();
    public static List<String> images = imagePaths;
    public static List<String> selectedImages = imagePaths;
    public static int currentIndex = 0;
    public static List<Bitmap> bitmaps = new ArrayList<>();
    public static List<Bitmap> cache = bitmaps;

    /**
     * 按长边不超过 1000 像素缩小后解码
     */
    public static Bitmap loadBitmap(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = new BufferedInputStream(new FileInputStream(path));
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int scale = 1;
        while (options.outWidth / scale > 1000 || options.outHeight / scale > 1000) {
            scale *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = scale;
        in = new BufferedInputStream(new FileInputStream(path));
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        return bitmap;
    }
}
