package com.obmelia.shanyingbao.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.obmelia.shanyingbao.widgets.XListViewFooter;

/**
 * 可下拉刷新的ListView。开启滚动加载(或上拉加载)后，列表停在最后一项且还有数据时，
 * 底部显示加载中并回调onPullUpToRefresh。
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> implements AbsListView.OnScrollListener {

    private XListViewFooter footer;
    private boolean hasMoreData = true;
    private boolean footerVisible = true;
    private boolean loading;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new XListViewFooter(context);
        updateFooter();
        getRefreshableView().addFooterView(footer, null, false);
        getRefreshableView().setOnScrollListener(this);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context);
    }

    @Override
    protected boolean isReadyForPullDown() {
        ListView listView = getRefreshableView();
        View first = listView.getChildAt(0);
        return first == null || (listView.getFirstVisiblePosition() == 0 && first.getTop() >= listView.getPaddingTop());
    }

    @Override
    public void setScrollLoadEnabled(boolean enabled) {
        super.setScrollLoadEnabled(enabled);
        updateFooter();
    }

    /**
     * 显示或隐藏底部的加载更多
     */
    public void setFooterVisible(boolean visible) {
        footerVisible = visible;
        updateFooter();
    }

    /**
     * 没有更多数据时不再触发加载更多，也不显示底部
     */
    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
        updateFooter();
    }

    /**
     * 底部只在可加载更多时显示；隐藏其内容使其不占高度
     */
    private void updateFooter() {
        footer.getChildAt(0).setVisibility(footerVisible && hasMoreData && (scrollLoadEnabled || pullLoadEnabled) ? View.VISIBLE : View.GONE);
    }

    public void onPullUpRefreshComplete() {
        loading = false;
        footer.setState(XListViewFooter.STATE_NORMAL);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if ((scrollLoadEnabled || pullLoadEnabled) && hasMoreData && !loading && !refreshing
                && scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 1) {
            loading = true;
            footer.setState(XListViewFooter.STATE_LOADING);
            if (listener != null) {
                listener.onPullUpToRefresh(this);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
