/*
 * Pull-to-refresh handler for the product list that rewrites the page segment at the end of
 * activity.queryParams. It then asks the presenter to load that query, passing null for the
 * loading dialog. Pull-down sets reloadFlag and restarts at page 1, while pull-up clears
 * reloadFlag and requests whatever ProListActivity.currentPage holds. With no network, both only
 * show a toast and end the pull.
 */
package com.obmelia.shanyingbao.view.activity;

import android.widget.ListView;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshBase;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListener;

class ProListRefreshListener implements PullToRefreshListener<ListView> {
    final ProListActivity activity;

    ProListRefreshListener(ProListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Network type 0 is treated as offline.
        if (CommonUtils.getNetworkType(activity) == 0) {
            CommonUtils2.showToast("无网络连接");
            if (activity.mPullListView != null) {
                activity.mPullListView.onPullDownRefreshComplete();
            }
        } else {
            activity.reloadFlag = true;
            ProListActivity.currentPage = 1;
            LogUtil.debug("Builder5", activity.classId + "a--" + activity.queryParams.toString());
            // 去掉末尾已有的 page 参数
            if (activity.queryParams.toString().contains("page=")) {
                // Drops whatever the last "&" segment is, so the page must stay last; this class
                // and the filter confirm handler both append it last. For example,
                // "classId=3&type=1&page=4&" becomes "classId=3&type=1&", and "page=1&" is added
                // below.
                String[] segments = activity.queryParams.toString().split("&");
                activity.queryParams.delete(0, activity.queryParams.length());
                for (int i = 0; i < segments.length - 1; i++) {
                    activity.queryParams.append(segments[i]);
                    activity.queryParams.append("&");
                }
            }
            activity.queryParams.append("page=" + ProListActivity.currentPage + "&");
            LogUtil.debug("Builder5", activity.classId + "a--" + activity.queryParams.toString());
            // Without a presenter the request is skipped and the pull is left to complete
            // elsewhere.
            if (activity.presenter != null) {
                activity.presenter.loadList(activity.queryParams.toString(), null);
            }
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (CommonUtils.getNetworkType(activity) == 0) {
            CommonUtils2.showToast("无网络连接");
            activity.mPullListView.onPullUpRefreshComplete();
        } else {
            activity.reloadFlag = false;
            LogUtil.debug("Builder3", activity.classId + "=" + ProListActivity.currentPage);
            // Same strip as pull-down. With currentPage 2, "classId=3&page=1&" becomes
            // "classId=3&page=2&".
            if (activity.queryParams.toString().contains("page=")) {
                String[] segments = activity.queryParams.toString().split("&");
                activity.queryParams.delete(0, activity.queryParams.length());
                for (int i = 0; i < segments.length - 1; i++) {
                    activity.queryParams.append(segments[i]);
                    activity.queryParams.append("&");
                }
            }
            activity.queryParams.append("page=" + ProListActivity.currentPage + "&");
            LogUtil.debug("Builder4", activity.queryParams.toString() + "++page=" + ProListActivity.currentPage);
            activity.presenter.loadList(activity.queryParams.toString(), null);
        }
    }
}
