/*
 * Feeds page-load progress on the payment screen into a progress bar and hides the bar once
 * progress reaches 100.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;
import android.widget.ProgressBar;

import com.obmelia.shanyingbao.widgets.ProgressListener;

class PayProgressListener implements ProgressListener {

    private final RechargePayMoney activity;
    private ProgressBar progressBar;

    public PayProgressListener(RechargePayMoney activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgress(int progress) {

        // A reported 0 is raised to 5 so the bar shows some fill at the start; values 1 to 99 pass
        // through unchanged.
        if (progress == 0)
            progress = 5;

        progressBar.setProgress(progress);
        if (progress == 100) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
