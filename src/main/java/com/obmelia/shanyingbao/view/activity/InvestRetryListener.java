/*
 * Retry callback for the invest screen. With a network, it restarts the list from page 1: it marks
 * a refresh, clears lastAction, drops the current listAdapter and requests the list using
 * currentFilter. Without a network, it only shows a no-network toast.
 */
package com.obmelia.shanyingbao.view.activity;

import android.util.Log;

import com.obmelia.shanyingbao.common.AppUtils;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.loader.AccountCheckCallback;

class InvestRetryListener implements AccountCheckCallback {

    final InvestActivity activity;

    InvestRetryListener(InvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        Log.d("app22", "5ds454d564fs");
        if (CommonUtils.getNetworkType(activity) == 0) {
            AppUtils.showToast("无网络连接");
        } else {
            InvestActivity.page = 1;
            activity.isRefresh = true;
            activity.lastAction = "";
            activity.listAdapter = null;
            activity.investPresenter.requestList(activity.currentFilter, activity.lastAction);
            Log.d("app22", "dsbfsbfdsbfdsbdsbfbhsdf*****");
        }
    }
}
