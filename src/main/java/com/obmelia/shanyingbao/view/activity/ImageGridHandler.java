/*
 * Message handler for the image grid: a message whose what is 0 shows toast_tip3 as a long toast,
 * and any other what value is ignored.
 */
package com.obmelia.shanyingbao.view.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.obmelia.shanyingbao.R;

class ImageGridHandler extends Handler {

    final ImageGridActivity activity;

    /**
     * The implicit no-argument Handler constructor binds messages to the looper of the thread that
     * creates this object.
     */
    ImageGridHandler(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                Toast.makeText(activity, activity.getResources().getString(R.string.toast_tip3),
                        Toast.LENGTH_LONG).show();
                break;

        }
    }
}
