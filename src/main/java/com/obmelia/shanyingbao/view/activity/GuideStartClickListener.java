/*
 * Start-button handler that opens SplashActivity and finishes the guide, unless
 * CommonUtils.isFastClick returns true, in which case the tap is dropped.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.view.View;

import com.obmelia.shanyingbao.common.CommonUtils;

class GuideStartClickListener implements View.OnClickListener {

    final GuideActivity activity;

    GuideStartClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.isFastClick()) {
            activity.startActivity(new Intent(activity, SplashActivity.class));
            activity.finish();
        }
    }
}
