/*
 * Pull-to-refresh callbacks for the invest list, both gated on CommonUtils.getNetworkType
 * returning non-zero. Pull-down resets the static page counter to 1 and sets isRefresh, while
 * pull-up leaves page as it is and clears isRefresh. Both then clear lastAction and ask
 * investPresenter for the list with the current filter.
 */
package com.obmelia.shanyingbao.view.activity;

import android.widget.ListView;

import com.obmelia.shanyingbao.common.AppUtils;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshBase;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListener;

class InvestRefreshListener implements PullToRefreshListener<ListView> {

    final InvestActivity activity;

    InvestRefreshListener(InvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (CommonUtils.getNetworkType(activity) != 0) {
            InvestActivity.page = 1;
            activity.isRefresh = true;
            activity.lastAction = "";
            activity.investPresenter.requestList(activity.getCurrentFilter(), activity.lastAction);
        } else {
            AppUtils.showToast("无网络连接");
            // Without a network, each direction ends its own indicator, hideRefresh for pull-down
            // and onPullUpRefreshComplete for pull-up, so neither is left running after the toast.
            activity.hideRefresh();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (CommonUtils.getNetworkType(activity) != 0) {
            activity.isRefresh = false;
            activity.lastAction = "";
            activity.investPresenter.requestList(activity.getCurrentFilter(), activity.lastAction);
        } else {
            AppUtils.showToast("无网络连接");
            activity.plvInvest.onPullUpRefreshComplete();
        }
    }
}
