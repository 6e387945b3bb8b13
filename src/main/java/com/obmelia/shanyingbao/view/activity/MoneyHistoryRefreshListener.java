/*
 * Handles pull gestures on the money history list, both for the activity's logType and with
 * filterType reset to empty. Pull-down reloads page 1 with shouldClear true, and pull-up requests
 * the current pageIndex with shouldClear false. Offline, a toast appears and only the matching
 * pull is completed.
 */
package com.obmelia.shanyingbao.view.activity;

import android.widget.ListView;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshBase;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListener;

class MoneyHistoryRefreshListener implements PullToRefreshListener<ListView> {

        final MoneyHistoryActivity activity;

        MoneyHistoryRefreshListener(MoneyHistoryActivity moneyHistoryActivity) {
            this.activity = moneyHistoryActivity;
        }

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            if (CommonUtils.getNetworkType(this.activity) == 0) {
                CommonUtils2.showToast("无网络连接");
                this.activity.listMoney.onPullDownRefreshComplete();
                return;
            }
            // Resetting the static pageIndex before loadHistory makes this request start at page 1
            // for every instance of the screen.
            MoneyHistoryActivity.pageIndex = 1;
            this.activity.shouldClear = true;
            this.activity.filterType = "";
            this.activity.presenter.loadHistory(MoneyHistoryActivity.pageIndex, this.activity.logType);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            if (CommonUtils.getNetworkType(this.activity) == 0) {
                CommonUtils2.showToast("无网络连接");
                this.activity.listMoney.onPullUpRefreshComplete();
                return;
            }
            this.activity.shouldClear = false;
            this.activity.filterType = "";
            // Pull-up passes pageIndex unchanged, so the page requested is whatever value the
            // activity last stored.
            this.activity.presenter.loadHistory(MoneyHistoryActivity.pageIndex, this.activity.logType);
        }
    }
