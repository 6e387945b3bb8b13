/*
 * Countdown ticker that extends Thread, but run does only one pass and then reposts itself on
 * activity.handler after 1000 ms. It therefore runs on that handler's thread for as long as
 * activity.running stays true. Each pass redraws every bound TextView through
 * CommonUtils2.showCountdown, using that view's text type and activity.serverTime.
 */
package com.obmelia.shanyingbao.view.activity;

import android.widget.TextView;

import com.obmelia.shanyingbao.common.CommonUtils2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// 倒计时更新线程
class ProDetailRefreshThread extends Thread {
    final ProDetailActivity activity;

    private Map<TextView, String> pendingTexts = new HashMap<TextView, String>();

    ProDetailRefreshThread(ProDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Binding the same TextView again replaces its text type rather than adding a second entry.
     */
    public void addTextBinding(TextView textView, String textType) {
        pendingTexts.put(textView, textType);
    }

    @Override
    public void run() {
        if (activity.running) {
            Set<TextView> keys = pendingTexts.keySet();
            int refreshFlag = 0;
            for (TextView key : keys) {
                refreshFlag = CommonUtils2.showCountdown(key, pendingTexts.get(key), activity.serverTime);
                if (refreshFlag == 1) {
                }
            }
            // Once running turns false, no repost happens and the ticking stops.
            activity.handler.postDelayed(this, 1000);
        }
    }
}
