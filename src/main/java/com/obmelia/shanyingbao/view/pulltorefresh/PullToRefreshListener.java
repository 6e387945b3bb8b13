package com.obmelia.shanyingbao.view.pulltorefresh;

import android.view.View;

/**
 * 下拉刷新、上拉加载的回调。
 */
public interface PullToRefreshListener<V extends View> {
    /**
     * 下拉松手后开始刷新
     */
    void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

    /**
     * 滚动到底部后开始加载更多
     */
    void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
}
