package com.obmelia.shanyingbao.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.widgets.XListViewHeader;

/**
 * 下拉刷新的基类：顶部是XListViewHeader，下面是可刷新的内容View。内容到顶后继续下拉，
 * 头部随手指展开，超过触发高度松手即进入刷新状态并回调监听器。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * 同时处理下拉和上拉的监听器
     */
    public interface OnRefreshListener2<V extends View> extends PullToRefreshListener<V> {
    }

    private XListViewHeader header;
    private TextView timeView;
    private T refreshableView;
    PullToRefreshListener<T> listener;
    private boolean pullRefreshEnabled = true;
    boolean pullLoadEnabled;
    boolean scrollLoadEnabled;
    boolean refreshing;
    private float lastY;
    private int pullHeight;
    /**
     * 松手即刷新的头部高度
     */
    private final int triggerHeight;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        triggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        header = new XListViewHeader(context);
        timeView = (TextView) header.findViewById(R.id.xlistview_header_time);
        refreshableView = createRefreshableView(context, attrs);
        addView(header, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        setPullHeight(0);
    }

    /**
     * 创建可刷新的内容View
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * 内容是否已滚动到顶部
     */
    protected abstract boolean isReadyForPullDown();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(PullToRefreshListener<T> listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setPullLoadEnabled(boolean enabled) {
        pullLoadEnabled = enabled;
    }

    public void setScrollLoadEnabled(boolean enabled) {
        scrollLoadEnabled = enabled;
    }

    public void setLastUpdatedLabel(CharSequence label) {
        timeView.setText(label);
    }

    /**
     * 是否在头部显示上次刷新时间
     */
    public void setShowRefreshTime(boolean show) {
        timeView.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 显示或隐藏内容View，头部仍可下拉
     */
    public void setContentVisible(boolean visible) {
        refreshableView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * delay毫秒后展开头部并开始刷新
     */
    public void doPullRefreshing(final boolean smoothScroll, long delay) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = true;
                setPullHeight(triggerHeight);
                header.setState(XListViewHeader.STATE_REFRESHING);
                if (listener != null) {
                    listener.onPullDownToRefresh(PullToRefreshBase.this);
                }
            }
        }, delay);
    }

    public void onPullDownRefreshComplete() {
        refreshing = false;
        header.setState(XListViewHeader.STATE_NORMAL);
        setPullHeight(0);
    }

    private void setPullHeight(int height) {
        pullHeight = height;
        header.setVisiableHeight(height);
        header.setVisibility(height > 0 ? VISIBLE : INVISIBLE);
    }

    private boolean canPull() {
        return pullRefreshEnabled && !refreshing && (refreshableView.getVisibility() != VISIBLE || isReadyForPullDown());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
        }
        return ev.getAction() == MotionEvent.ACTION_MOVE && ev.getY() - lastY > 10 && canPull();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (canPull()) {
                    // 阻尼：头部展开手指移动距离的一半
                    setPullHeight((int) (ev.getY() - lastY) / 2);
                    header.setState(pullHeight > triggerHeight ? XListViewHeader.STATE_READY : XListViewHeader.STATE_NORMAL);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!refreshing) {
                    if (pullHeight > triggerHeight) {
                        doPullRefreshing(true, 0);
                    } else {
                        setPullHeight(0);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
