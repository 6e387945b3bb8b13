/*
 * Retry callback for the withdraw screen. With no network it shows a toast; otherwise it asks the
 * presenter to reload the pre-withdraw data.
 */
package com.obmelia.shanyingbao.view.activity;

import android.util.Log;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.loader.AccountCheckCallback;

class WithdrawRetryListener implements AccountCheckCallback {

    private final WithdrawActivity activity;

    WithdrawRetryListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    public void onRetry() {
        Log.d("mdf22", "5ds454d564fs");
        int i = CommonUtils.getNetworkType(this.activity);
        // A network type of 0 counts as no connection; any other value starts the reload.
        if (i == 0) {
            CommonUtils2.showToast( "无网络连接");
        } else {
            this.activity.presenter.loadPreWithdrawData();
        }
    }

}
