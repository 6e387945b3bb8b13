/*
 * Turns pull gestures on the borrowed-loans list into presenter loads for the activity's request
 * type, after setting isRefresh and clearing actionType. With no network, no request is sent and
 * the matching pull is completed at once. Unlike the message and money lists, no toast is shown.
 */
package com.obmelia.shanyingbao.view.activity;

import android.widget.ListView;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshBase;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListener;

class MyBorrowedRefreshListener implements PullToRefreshListener<ListView> {

        final MyBorrowedActivity activity;

        MyBorrowedRefreshListener(MyBorrowedActivity myBorrowedActivity) {
            this.activity = myBorrowedActivity;
        }

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            if (CommonUtils.getNetworkType(this.activity) != 0) {
                this.activity.isRefresh = true;
                // currentPage is static, and pull-down resets it to 1 while marking isRefresh
                // true.
                MyBorrowedActivity.currentPage = 1;
                this.activity.actionType = "";
                this.activity.borrowPresenter.loadLoanList(this.activity.getRequestType(), this.activity.actionType);
                return;
            }
            this.activity.plvMyborrowed.onPullDownRefreshComplete();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            if (CommonUtils.getNetworkType(this.activity) != 0) {
                // Pull-up leaves currentPage as it is and marks isRefresh false.
                this.activity.isRefresh = false;
                this.activity.actionType = "";
                this.activity.borrowPresenter.loadLoanList(this.activity.getRequestType(), this.activity.actionType);
                return;
            }
            this.activity.plvMyborrowed.onPullUpRefreshComplete();
        }
    }
