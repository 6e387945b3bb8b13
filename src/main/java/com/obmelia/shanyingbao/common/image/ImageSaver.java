package com.obmelia.shanyingbao.common.image;

import android.graphics.Bitmap;

import com.obmelia.shanyingbao.app.SybApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把预览图压缩保存到应用缓存目录 images/ 下
 */
public class ImageSaver {
    public static void saveBitmap(Bitmap bitmap, String name) throws IOException {
        if (bitmap == null) {
            return;
        }
        File dir = new File(SybApplication.getInstance().getCacheDir(), "images");
        dir.mkdirs();
        File file = new File(dir, name + ".JPEG");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }
}
