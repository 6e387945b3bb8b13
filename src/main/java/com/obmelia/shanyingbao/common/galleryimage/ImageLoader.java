package com.obmelia.shanyingbao.common.galleryimage;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.widget.ImageView;

import com.obmelia.shanyingbao.common.loader.RequestCall;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 网络图片的显示和保存，经由Universal Image Loader。
 */
public class ImageLoader {

    public static void display(ImageView imageView, String url) {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(RequestCall.serverUrl(url), imageView);
    }

    /**
     * 在子线程下载图片并存入相册目录，结果发给handler：what为1成功，0失败
     */
    public static void saveImage(final String url, final Handler handler) {
        new Thread() {
            @Override
            public void run() {
                int what = 0;
                try {
                    Bitmap bitmap = com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImageSync(RequestCall.serverUrl(url));
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    dir.mkdirs();
                    if (bitmap != null) {
                        FileOutputStream out = new FileOutputStream(new File(dir, System.currentTimeMillis() + ".png"));
                        what = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? 1 : 0;
                        out.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(what);
            }
        }.start();
    }
}
