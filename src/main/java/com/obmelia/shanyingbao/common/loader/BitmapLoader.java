package com.obmelia.shanyingbao.common.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obmelia.shanyingbao.app.SybApplication;

/**
 * 读取本地图片资源；内存不足时返回 null
 */
public class BitmapLoader {

    public static Bitmap loadBitmap(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 每像素2字节，省一半内存
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        try {
            return BitmapFactory.decodeResource(SybApplication.getInstance().getResources(), resId, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
