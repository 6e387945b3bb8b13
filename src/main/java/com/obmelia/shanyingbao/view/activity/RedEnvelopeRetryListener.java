/*
 * Retry callback for the red envelope screen. When a network is present, it resets paging and
 * search state and reloads page 1. Without a network it only shows a toast.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.loader.AccountCheckCallback;

class RedEnvelopeRetryListener implements AccountCheckCallback {

    private final RedEnvelopeActivity activity;

    RedEnvelopeRetryListener(RedEnvelopeActivity activity) {
        this.activity = activity;
    }

    public void onRetry() {
        int i = CommonUtils.getNetworkType(this.activity);
        if (i == 0) {
            CommonUtils2.showToast("无网络连接");
        } else {
            RedEnvelopeActivity.currentPage = 1;
            this.activity.firstPage = true;
            // The stored search number is cleared and the current adapter reference is dropped
            // before page 1 is requested.
            this.activity.redNumber = "";
            this.activity.adapter = null;
            this.activity.presenter.loadCardList(RedEnvelopeActivity.currentPage);
        }
    }

}
