/*
 * Pull-to-refresh handler for the deal list. Both directions first check the network, and with no
 * connection they show a toast and end the spinner. A pull down sets the activity's refresh flag
 * and resets the shared static page to 1 before loading. A pull up clears the flag and loads
 * whatever page number is currently stored.
 */
package com.obmelia.shanyingbao.view.activity;

import android.widget.ListView;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshBase;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListener;

class DealListRefreshListener implements PullToRefreshListener<ListView> {

    final DealDetialActivity activity;

    DealListRefreshListener(DealDetialActivity dealdetialactivity) {
        activity = dealdetialactivity;
    }

    public void onPullDownToRefresh(PullToRefreshBase<ListView> pulltorefreshbase) {
        // A network type of 0 is treated as no connection.
        if (CommonUtils.getNetworkType(activity) == 0) {
            CommonUtils2.showToast("无网络连接");
            activity.listMessage.onPullDownRefreshComplete();
        } else {
            activity.isRefresh = true;
            // Page is static on the activity, so resetting it here affects every later load,
            // including pull-up.
            DealDetialActivity.page = 1;
            activity.presenter.loadDeals(DealDetialActivity.page);
        }
    }

    public void onPullUpToRefresh(PullToRefreshBase<ListView> pulltorefreshbase) {
        if (CommonUtils.getNetworkType(activity) == 0) {
            CommonUtils2.showToast("无网络连接");
            activity.listMessage.onPullUpRefreshComplete();
        } else {
            // A false flag lets the activity treat the result as extra rows, not a replacement,
            // and the page is left unchanged here.
            activity.isRefresh = false;
            LogUtil.debug("mdf", (new StringBuilder()).append("page===").append(DealDetialActivity.page).toString());
            activity.presenter.loadDeals(DealDetialActivity.page);
        }
    }
}
