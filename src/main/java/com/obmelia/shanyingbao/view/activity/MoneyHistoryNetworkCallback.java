/*
 * When the network check passes, restarts the money history from page 1 for the activity's
 * logType. It first sets shouldClear, empties filterType and clears the adapter. When offline it
 * only shows a toast.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.loader.AccountCheckCallback;

class MoneyHistoryNetworkCallback implements AccountCheckCallback {

       final MoneyHistoryActivity activity;

       MoneyHistoryNetworkCallback(MoneyHistoryActivity moneyHistoryActivity) {
           this.activity = moneyHistoryActivity;
       }

       @Override
       public void onNetworkReady() {
           if (CommonUtils.getNetworkType(this.activity) == 0) {
               CommonUtils2.showToast("无网络连接");
               return;
           }
           // pageIndex is static and shared by every MoneyHistoryActivity, and it has to be reset
           // before loadHistory reads it.
           MoneyHistoryActivity.pageIndex = 1;
           this.activity.shouldClear = true;
           this.activity.filterType = "";
           this.activity.adapter = null;
           this.activity.presenter.loadHistory(MoneyHistoryActivity.pageIndex, this.activity.logType);
       }
   }
