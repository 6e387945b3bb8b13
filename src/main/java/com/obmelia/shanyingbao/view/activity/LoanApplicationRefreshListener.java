/*
 * Turns pull gestures on the loan application list into list loads through the activity's
 * presenter, after writing paging and refresh state into the activity. Without a network no
 * request is made, and the matching pull is completed at once so its spinner stops.
 */
package com.obmelia.shanyingbao.view.activity;

import android.widget.ListView;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshBase;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListener;

class LoanApplicationRefreshListener implements PullToRefreshListener<ListView> {

        final LoanApplicationActivity activity;

        LoanApplicationRefreshListener(LoanApplicationActivity act) {
            this.activity = act;
        }

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            if (CommonUtils.getNetworkType(this.activity) != 0) {
                // pageIndex is static, so resetting it to 1 affects every LoanApplicationActivity,
                // and isRefreshing true marks the pull-down reload.
                LoanApplicationActivity.pageIndex = 1;
                this.activity.isRefreshing = true;
                this.activity.refreshAction = "";
                this.activity.loanPresenter.loadLoanList(this.activity.getLoanType(), this.activity.refreshAction);
                return;
            }
            this.activity.plvLoanapplication.onPullDownRefreshComplete();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            if (CommonUtils.getNetworkType(this.activity) != 0) {
                // Pull-up leaves pageIndex unchanged, and isRefreshing false sets this load apart
                // from a pull-down reload.
                this.activity.isRefreshing = false;
                this.activity.refreshAction = "";
                this.activity.loanPresenter.loadLoanList(this.activity.getLoanType(), this.activity.refreshAction);
                return;
            }
            this.activity.plvLoanapplication.onPullUpRefreshComplete();
        }
    }
