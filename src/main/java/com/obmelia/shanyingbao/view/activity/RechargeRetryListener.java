/*
 * Retry callback for the recharge screen. With no network it shows a toast; otherwise it asks the
 * activity's presenter to reload the pre-deposit data.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.AccountCheckCallback;

class RechargeRetryListener implements AccountCheckCallback {
    private final RechargeActivity rechargeActivity;
    RechargeRetryListener(RechargeActivity rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }
    public void onRetry() {
        LogUtil.debug("mdf22", "5ds454d564fs");
        int i = CommonUtils.getNetworkType(this.rechargeActivity);
        // A network type of 0 counts as no connection; any other value counts as connected.
        if (i == 0) {
            CommonUtils2.showToast("无网络连接");
        }else{
            this.rechargeActivity.presenter.loadPreDepositData();
        }
    }
}
