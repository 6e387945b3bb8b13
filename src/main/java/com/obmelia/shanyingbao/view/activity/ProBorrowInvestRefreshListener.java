/*
 * Pull-to-refresh handler for the ProBorrowInvest list that writes a page number into
 * activity.params and asks the presenter to load it. Pull-down sets refreshing and restarts at
 * page 1. Pull-up clears refreshing and sends whatever ProBorrowInvestActivity.currentPage holds.
 * With no network, both only show a toast and end the pull.
 */
package com.obmelia.shanyingbao.view.activity;

import android.widget.ListView;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshBase;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListener;

class ProBorrowInvestRefreshListener implements PullToRefreshListener<ListView> {
    final ProBorrowInvestActivity activity;

    ProBorrowInvestRefreshListener(ProBorrowInvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Network type 0 is treated as offline; the pull is ended here because no load is started
        // to end it.
        if (CommonUtils.getNetworkType(activity) == 0) {
            CommonUtils2.showToast("无网络连接");
            activity.listMessage.onPullDownRefreshComplete();
        } else {
            activity.refreshing = true;
            // currentPage is static, so this reset is shared by every instance of the activity.
            ProBorrowInvestActivity.currentPage = 1;
            LogUtil.debug("mdf", "page===abc" + ProBorrowInvestActivity.currentPage);
            activity.params.put("page", ProBorrowInvestActivity.currentPage + "");
            activity.presenter.loadList(activity.params);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (CommonUtils.getNetworkType(activity) == 0) {
            CommonUtils2.showToast("无网络连接");
            activity.listMessage.onPullUpRefreshComplete();
        } else {
            activity.refreshing = false;
            LogUtil.debug("mdf", "page===abc" + ProBorrowInvestActivity.currentPage);
            activity.params.put("page", ProBorrowInvestActivity.currentPage + "");
            activity.presenter.loadList(activity.params);

        }
    }
}
