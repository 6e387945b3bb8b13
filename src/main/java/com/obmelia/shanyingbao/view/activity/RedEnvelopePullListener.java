/*
 * Pull-to-refresh handler for the red envelope list. Pulling down reloads from page 1 and sets
 * firstPage true. Pulling up requests the page held in the static RedEnvelopeActivity.currentPage
 * with firstPage false. With no network, either direction shows a toast and ends the pull
 * animation.
 */
package com.obmelia.shanyingbao.view.activity;

import android.widget.ListView;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshBase;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListener;

class RedEnvelopePullListener implements PullToRefreshListener<ListView> {

    private final RedEnvelopeActivity activity;

    RedEnvelopePullListener(RedEnvelopeActivity activity) {
        this.activity = activity;
    }

    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        int i = CommonUtils.getNetworkType(this.activity);
        if (i == 0) {
            CommonUtils2.showToast("无网络连接");
            // The refresh is ended here because no load is started that could end it.
            this.activity.listRed.onPullDownRefreshComplete();
        } else {
            this.activity.firstPage = true;
            RedEnvelopeActivity.currentPage = 1;
            this.activity.presenter.loadCardList(RedEnvelopeActivity.currentPage);
        }
    }

    public void onPullUpToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        int i = CommonUtils.getNetworkType(this.activity);
        if (i == 0) {
            CommonUtils2.showToast("无网络连接");
            this.activity.listRed.onPullUpRefreshComplete();
        } else {

            this.activity.firstPage = false;
            LogUtil.debug("TAG", "page ===" + RedEnvelopeActivity.currentPage);
            // currentPage is not advanced here; this loads whatever page number is already stored
            // there.
            this.activity.presenter.loadCardList(RedEnvelopeActivity.currentPage);
        }
    }
}
