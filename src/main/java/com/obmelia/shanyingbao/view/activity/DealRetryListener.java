/*
 * Retry callback for the deal screen. With no network it only shows a toast. Otherwise it restarts
 * loading from page 1 in refresh mode.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.loader.AccountCheckCallback;

class DealRetryListener implements AccountCheckCallback {

    final DealDetialActivity activity;

    DealRetryListener(DealDetialActivity dealdetialactivity) {
        activity = dealdetialactivity;
    }

    public void onRetry() {
        if (CommonUtils.getNetworkType(activity) == 0) {
            CommonUtils2.showToast("无网络连接");
        } else {
            activity.isRefresh = true;
            DealDetialActivity.page = 1;
            // Unlike pull-down refresh, this also drops the adapter before reloading the list.
            activity.adapter = null;
            activity.presenter.loadDeals(DealDetialActivity.page);
        }
    }
}
