/*
 * Maps pull gestures in the message center to page loads of 10 items. Pull-down reloads from page
 * 1, and pull-up requests the current page without changing it. Offline, a toast is shown and only
 * the matching pull is completed, so its spinner stops.
 */
package com.obmelia.shanyingbao.view.activity;

import android.widget.ListView;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshBase;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListener;

class MessageCenterRefreshListener implements PullToRefreshListener<ListView> {

        final MessageCenterActivity activity;

        MessageCenterRefreshListener(MessageCenterActivity messageCenterActivity) {
            this.activity = messageCenterActivity;
        }

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            if (CommonUtils.getNetworkType(this.activity) == 0) {
                CommonUtils2.showToast("无网络连接");
                this.activity.listMessage.onPullDownRefreshComplete();
                return;
            }
            // currentPage is static, so this reset is seen by every MessageCenterActivity, and
            // isRefreshing true marks a reload.
            MessageCenterActivity.currentPage = 1;
            this.activity.isRefreshing = true;
            this.activity.presenter.loadMessages(MessageCenterActivity.currentPage, 10);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            if (CommonUtils.getNetworkType(this.activity) == 0) {
                CommonUtils2.showToast("无网络连接");
                this.activity.listMessage.onPullUpRefreshComplete();
                return;
            }
            // isRefreshing false marks an added page. The page requested is whatever currentPage
            // last held.
            this.activity.isRefreshing = false;
            this.activity.presenter.loadMessages(MessageCenterActivity.currentPage, 10);
        }
    }
