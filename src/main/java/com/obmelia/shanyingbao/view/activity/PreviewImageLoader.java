/*
 * Background task that works through the shared image path list in ImageCache. It starts at the
 * shared currentIndex and goes on until the index equals the list size. For each path it loads the
 * bitmap, appends it to the shared bitmap list and saves it. It then notifies the activity's
 * handler with what = 1. A failed image is logged and skipped.
 */
package com.obmelia.shanyingbao.view.activity;

import android.graphics.Bitmap;
import android.os.Message;

import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.image.ImageCache;
import com.obmelia.shanyingbao.common.image.ImageSaver;

import java.io.IOException;

class PreviewImageLoader implements Runnable {

    final BorrowMoneyCertificateActivity activity;

    PreviewImageLoader(BorrowMoneyCertificateActivity borrowmoneycertificateactivity) {
        activity = borrowmoneycertificateactivity;
    }

    @Override
    public void run() {
        while (ImageCache.currentIndex != ImageCache.imagePaths.size()) {
            try {
                String imagePath = ImageCache.imagePaths.get(ImageCache.currentIndex);
                Bitmap bm = ImageCache.loadBitmap(imagePath);
                ImageCache.bitmaps.add(bm);
                // The save name is the file name without folder or extension, for example
                // "/sdcard/DCIM/a.jpg" becomes "a".
                ImageSaver.saveBitmap(bm, imagePath.substring(imagePath.lastIndexOf("/") + 1, imagePath.lastIndexOf("."))+"");
                // On success it advances only after the bitmap is added and saved, so each
                // handler message follows one finished image.
                ImageCache.currentIndex++;
                Message message = new Message();
                message.what = 1;
                activity.handler.sendMessage(message);
            } catch (IOException e) {
                e.printStackTrace();
                LogUtil.logException(SybApplication.getInstance().getApplicationContext(), e, false);
                // Advancing after a failure lets the loop end, but that image adds no bitmap and
                // sends no message.
                ImageCache.currentIndex++;
            }
        }
        // One extra message is always sent after the loop, even when the list was already done on
        // entry.
        Message message = new Message();
        message.what = 1;
        activity.handler.sendMessage(message);
    }
}
