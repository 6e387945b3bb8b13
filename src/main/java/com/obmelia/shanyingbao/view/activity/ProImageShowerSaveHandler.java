/*
 * Receives the outcome of ImageLoader.saveImage and shows a toast on the owning activity: message
 * what 1 means success, and any other value means failure. Built without a Looper argument, it
 * handles messages on the thread that created it.
 */
package com.obmelia.shanyingbao.view.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ProImageShowerSaveHandler extends Handler {
    final ProImageShowerSaveListener parent;

    ProImageShowerSaveHandler(ProImageShowerSaveListener listener) {
        parent = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            Toast.makeText(parent.activity, "保存成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(parent.activity, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
