/*
 * Expandable list with a drag-to-refresh header above the rows and a drag-to-load footer below
 * them, plus a custom header whose summary texts shrink and sticky views that toggle as the list
 * scrolls. onTouchEvent turns finger movement into header height or footer bottom margin through
 * pullHeader and pullFooter, and on release either starts a refresh or load through the
 * UpTextActionListener and then animates back with the shared Scroller. computeScroll applies each
 * Scroller step to the header or the footer, chosen by scrollTarget. Scroll events reach this
 * class first and are forwarded to any listener set through setOnScrollListener. setHeader,
 * setView and setTitleBar must have been called for the sticky and text scaling logic in
 * onScrollChanged to take effect.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.anim.view.ViewPropertyHelper;
import com.obmelia.shanyingbao.R;

public class UpTextScrollView extends ExpandableListView implements
		AbsListView.OnScrollListener {

	/**
	 * Raw Y of the previous touch event, or -1 when there is no reference, so the next event
	 * re-seeds it and yields a zero delta.
	 */
	private float lastTouchY = -1;
	private Scroller scroller;
	private OnScrollListener scrollListener;
	/**
	 * Receives onPrevious when a pull-to-refresh is released past the threshold and onNext when a
	 * load-more starts.
	 */
	private UpTextActionListener xListViewListener;
	private XListViewHeader headerView;

    View customHeader;
    RelativeLayout headerContentLayout;
	private TextView refreshTimeText;
    private boolean pullRefreshEnabled = true;
    /**
     * Set true when a release triggers a refresh; while true, pulling no longer switches header
     * states and resetHeader settles at refreshThreshold instead of 0.
     */
    private boolean refreshing = false;
    private LinearLayout headerTotalLayout;

    TextView totalAssetsText;
    TextView accumulatedIncomeText;
    TextView accumulatedIncomeValueText;
    TextView collectIncomeText;
    TextView collectIncomeValueText;
    View stickyTopView;
    View stickyBottomView;
    /**
     * Header visible height in pixels that must be exceeded to trigger a refresh, and the height
     * the header keeps while refreshing.
     */
    int refreshThreshold;
    private XListViewFooter footerView;
    /**
     * True from startLoadMore until setPullLoadEnable(true); it blocks footer state changes in
     * pullFooter and further loads on release.
     */
    private boolean footerLoading;
    private boolean footerAdded = false;
    /**
     * Item count from the last onScroll, used by onTouchEvent to tell whether the last row is
     * visible.
     */
    private int totalItemCount;
    private boolean pullLoadEnabled;
    TitleBar titleBar;
	/**
	 * 0 routes Scroller values to the header height, 1 to the footer bottom margin.
	 */
	private int scrollTarget;

	public void setView(View view){
		stickyTopView= view;
	}

	public UpTextScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public UpTextScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Only listeners of type WheelScrollListener get onViewScrolled; other listeners receive only
	 * the plain scroll callbacks.
	 */
	private void notifyScrollCallback() {
		if (scrollListener instanceof WheelScrollListener) {
			((WheelScrollListener) scrollListener).onViewScrolled(this);
		}
	}

    /**
	 * 头部下拉
	 *
	 * @param delta
	 */
	private void pullHeader(float delta) {
		// Example: visible height 120 plus delta 50 asks for 170; a negative sum is clamped to 0
		// by the header.
		headerView.setVisiableHeight((int) delta
                + headerView.getVisiableHeight());
        if (pullRefreshEnabled && !refreshing) {// 是否开启下拉刷新功能
			if (headerView.getVisiableHeight() > refreshThreshold) {
				headerView.setState(XListViewHeader.STATE_READY);
			} else {
				headerView.setState(XListViewHeader.STATE_NORMAL);
			}
		}
		// Keeps the list pinned to its first row while the header grows or shrinks.
		setSelection(0);
    }
	/**
	 * 底部上拉
	 *
	 * @param delta
	 */
	private void pullFooter(float delta) {
		// A delta of 30 on a margin of 40 gives 70, which exceeds 50 and shows the ready hint;
		// negative results are ignored by the footer.
		int bottomMargin = footerView.getBottomMargin() + (int) delta;
		if (pullLoadEnabled && !footerLoading) {
			if (bottomMargin > 50) {
				footerView.setState(XListViewFooter.STATE_READY);
			} else {
				footerView.setState(XListViewFooter.STATE_NORMAL);
			}
		}
		footerView.setBottomMargin(bottomMargin);
	}

/**
     * reset header view's height.
     */
    private void resetHeader() {
        int height = headerView.getVisiableHeight();// 获得headerView显示的高度
        // refreshing and header isn't shown fully. do nothing.
        if (height == 0 || (refreshing && height <= refreshThreshold))//==0此时是不可见
            return;
        // Example: refreshing with height 300 and threshold 180 animates by -120 to 180; not
        // refreshing, 300 animates by -300 to 0. The early return above leaves a refreshing header
        // at or under the threshold where it is.
        int finalHeight = 0; // default: scroll back to dismiss header.不可见
        // is refreshing, just scroll back to show all the header.
        if (refreshing && height > refreshThreshold) {
            finalHeight = refreshThreshold;
        } else{
            finalHeight = 0;
        }
		// Must be set before startScroll so computeScroll applies the animated values to the
		// header.
		scrollTarget = 0;
        scroller.startScroll(0, height, 0, finalHeight - height, 400);//平滑移动
        // trigger computeScroll
        invalidate();
    }

	/**
	 * reset footer view's height.
	 */
	private void resetFooter() {
		int bottomMargin = footerView.getBottomMargin();
		// A margin of 0 needs no animation; otherwise it eases from the current margin to 0 over
		// 400 ms.
		if (bottomMargin > 0) {
			scrollTarget = 1;
			scroller.startScroll(0, bottomMargin, 0, -bottomMargin, 400);
			invalidate();
		}
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			if (scrollTarget == 0){
                headerView.setVisiableHeight(scroller.getCurrY());
            } else{
				footerView.setBottomMargin(scroller.getCurrY());
			}
			// Requests another frame so computeScroll runs again until computeScrollOffset returns
			// false.
			postInvalidate();
			notifyScrollCallback();
		}
		super.computeScroll();
	}

	private void init(Context context) {
		scroller = new Scroller(context, new DecelerateInterpolator());
		// This class's own setOnScrollListener only stores the outer listener, so this super call
		// is what registers the view as the list's scroll listener and lets onScroll forward
		// events.
		super.setOnScrollListener(this);
        headerView = new XListViewHeader(context);//头部布局设置
        headerContentLayout = (RelativeLayout)headerView.findViewById(R.id.xlistview_header_content);
        refreshTimeText = (TextView )headerView.findViewById(R.id.xlistview_header_time);
        headerTotalLayout = (LinearLayout) headerView.findViewById(R.id.xlistview_header_total);
        // The pull header starts with zero visible height, so it takes no space until pulled.
        this.addHeaderView(headerView);

        footerView = new XListViewFooter(context);

        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutHeightListener(this));
	}


    public int getScrollY_self() {
        // Estimates vertical scroll distance by treating every row as tall as the first visible
        // one: position 2, height 200, top -50 gives 2*200 + 50 = 450. Returns 0 when no child is
        // attached.
        View c = getChildAt(0);//ListView当前第一个可见item的View
        if (c == null) {
            return 0;
        }
        //item要计算scrollY要高度相加
        return (getFirstVisiblePosition() * c.getHeight()) - c.getTop();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // Stored for onTouchEvent's last-row check before forwarding.
        this.totalItemCount = totalItemCount;
        if (scrollListener != null)
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
                    totalItemCount);
    }

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollListener != null)
			scrollListener.onScrollStateChanged(view, scrollState);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);

		// Any exception in this block, such as from a null customHeader, stickyTopView or titleBar
		// before setHeader, setView and setTitleBar are called, is caught and ignored, skipping
		// the update for this scroll step.
		try{
			// The first child is compared with the custom and pull headers so sticky views change
			// only while a header is the top row.
			ViewGroup wrapView = (ViewGroup) getChildAt(0);
			// Example: header 440, sticky view 60, title bar 100 gives 440/1.1 + 60/2 + 100 = 530;
			// scrolling past it shows the sticky view, below it hides it, and exactly at it leaves
			// the view as it was.
			if(getScrollY_self()> customHeader.getHeight()/1.1+stickyTopView.getMeasuredHeight()/2+titleBar.getHeight()&&(wrapView.equals(customHeader) || wrapView.equals(headerView))){
				stickyTopView.setVisibility(View.VISIBLE);
			}
			if(getScrollY_self()< customHeader.getHeight()/1.1+stickyTopView.getMeasuredHeight()/2+titleBar.getHeight()&&(wrapView.equals(customHeader) || wrapView.equals(headerView))){
				stickyTopView.setVisibility(View.GONE);
			}


			// Bottom threshold example: header 400, sticky view 60, title bar 100 gives 400 +
			// 60/0.75 + 100 = 580. Nothing sets a bottom sticky view, so without one these checks
			// are skipped and the text scaling below still runs.
			if(stickyBottomView != null && getScrollY_self()> customHeader.getHeight()+stickyBottomView.getMeasuredHeight()/0.75+titleBar.getHeight()&&(wrapView.equals(customHeader) || wrapView.equals(headerView))){
				stickyBottomView.setVisibility(View.VISIBLE);
			}
			if(stickyBottomView != null && getScrollY_self()< customHeader.getHeight()+stickyBottomView.getMeasuredHeight()/0.75+titleBar.getHeight()&&(wrapView.equals(customHeader) || wrapView.equals(headerView))){
				stickyBottomView.setVisibility(View.GONE);
			}

			// The scale factor is (top + 100) / 100, floored at 0: top -30 gives 0.7, top -150
			// gives 0.
			if (customHeader.getTop() <= 0) {
				float total = 100;
				float current = customHeader.getTop() + total;
				float precent = Math.max(0f, current / total);
				ViewPropertyHelper.apply(totalAssetsText, precent);
				ViewPropertyHelper.apply(accumulatedIncomeText, precent);
				ViewPropertyHelper.apply(accumulatedIncomeValueText, precent);
				ViewPropertyHelper.apply(collectIncomeText, precent);
				ViewPropertyHelper.apply(collectIncomeValueText, precent);
				totalAssetsText.setTextScaleX(precent);
				accumulatedIncomeText.setTextScaleX(precent);
				accumulatedIncomeValueText.setTextScaleX(precent);
				collectIncomeText.setTextScaleX(precent);
				collectIncomeValueText.setTextScaleX(precent);
			} else {
				ViewPropertyHelper.apply(totalAssetsText, 1.0f);
				ViewPropertyHelper.apply(accumulatedIncomeText, 1.0f);
				ViewPropertyHelper.apply(accumulatedIncomeValueText, 1.0f);
				ViewPropertyHelper.apply(collectIncomeText, 1.0f);
				ViewPropertyHelper.apply(collectIncomeValueText, 1.0f);
				totalAssetsText.setTextScaleX(1.0f);
				accumulatedIncomeText.setTextScaleX(1.0f);
				accumulatedIncomeValueText.setTextScaleX(1.0f);
				collectIncomeText.setTextScaleX(1.0f);
				collectIncomeValueText.setTextScaleX(1.0f);
			}
		}catch(Exception e){

		}
	}

    public void setPullRefreshEnable(boolean pullRefreshEnable) {
        this.pullRefreshEnabled = pullRefreshEnable;
        // INVISIBLE keeps the header's space, so a pull still grows it but shows no content; the
        // flag also stops a refresh on release.
        if (!pullRefreshEnabled) { // disable, hide the content
            headerContentLayout.setVisibility(View.INVISIBLE);
        } else {
            headerContentLayout.setVisibility(View.VISIBLE);
        }
    }
    public void setTitleBar(TitleBar titleBar){
        this.titleBar = titleBar;
    }
    /**
     * enable or disable pull up load more feature.
     *
     * @param enable
     */
    public void setPullLoadEnable(boolean enable) {
        // Disabling resets the footer height and clears its click handler; enabling also clears
        // footerLoading so the next pull can load again.
        pullLoadEnabled = enable;
        if (!pullLoadEnabled) {
			footerView.resetContentHeight();
            footerView.setOnClickListener(null);
            this.setFooterDividersEnabled(false);
        } else {
			footerLoading = false;// 回复状态
			footerView.resetContentHeight();
            footerView.setState(XListViewFooter.STATE_NORMAL);
            this.setFooterDividersEnabled(true);
            footerView.setOnClickListener(new ScrollViewClickListener(this));//自定义控件点击事件
        }
    }
	@Override
	public void setAdapter(ListAdapter adapter) {
		// make sure XListViewFooter is the last footer view, and only add once.
		if(!footerAdded) {
			// Set before addFooterView, so whichever setAdapter overload runs first adds the
			// footer and later calls skip it.
			footerAdded = true;
            this.addFooterView(footerView);
		}
		super.setAdapter(adapter);
	}
	@Override
	public void setAdapter(ExpandableListAdapter adapter) {
		// make sure XListViewFooter is the last footer view, and only add once.
		if(!footerAdded) {
			footerAdded = true;
            this.addFooterView(footerView);
		}
		super.setAdapter(adapter);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Seeds the reference when a move arrives without a preceding down, or after a pointer
		// change reset it.
		if (lastTouchY == -1) {
			lastTouchY = event.getRawY();
		}
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_POINTER_DOWN:
			case MotionEvent.ACTION_POINTER_UP:
				// Dropping the reference when a finger is added or lifted makes the next event
				// re-seed it instead of producing a jump in delta.
				lastTouchY = -1;
				break;
			case MotionEvent.ACTION_DOWN:
				lastTouchY = event.getRawY();
				break;
			case MotionEvent.ACTION_MOVE:
				final float deltaY = event.getRawY() - lastTouchY;
				lastTouchY = event.getRawY();
                // The header takes priority: at the top row, a downward drag or an already open
                // header goes to pullHeader, where a 90-pixel finger move changes the height by
                // 50.
                if (this.getFirstVisiblePosition() == 0
                        && (headerView.getVisiableHeight() > 0 || deltaY > 0)) {

                    // the first item is showing, header has shown or pull down.
                    pullHeader(deltaY / 1.8f);//除以1.8的作用跟阻尼有关系。
                    notifyScrollCallback();
                }
                else if (getLastVisiblePosition() == totalItemCount - 1 && (footerView.getBottomMargin() > 0 || deltaY < 0)) {//上拉加载
                    // Negated because an upward drag gives a negative deltaY; moving up 90 pixels
                    // adds 50 to the footer margin.
                    pullFooter(-deltaY / 1.8f);

                }
				break;
			// Every action other than down, move and pointer changes ends the drag: the header or footer snaps
			// back, and refresh or load may start.
			default:
                lastTouchY = -1; // reset

                // A refresh starts only at the top row with height above refreshThreshold;
                // resetHeader then settles the header at the threshold or at 0.
                if (getFirstVisiblePosition() == 0) {
                    if (pullRefreshEnabled // enable pull refresh
                            && headerView.getVisiableHeight() > refreshThreshold) {//如果拉动头部控件的高度超过固定值
                        refreshing = true;
                        headerView.setState(XListViewHeader.STATE_REFRESHING);
                        if (xListViewListener != null) {
                            xListViewListener.onPrevious();
                        }
                    }
                    resetHeader();//恢复被压缩的头部控件至原样
                }
                if (getLastVisiblePosition() == totalItemCount - 1) { // last item, already pulled up or want to pull up.
                    // Uses the same 50-pixel margin as pullFooter's ready state, and footerLoading
                    // prevents a second load while one is pending.
                    if (pullLoadEnabled && footerView.getBottomMargin() > 50 && !footerLoading) {
                        startLoadMore();
					}
					resetFooter();
				}
				break;
		}
		// The list still handles every event itself, so normal scrolling continues alongside the
		// pull handling.
		return super.onTouchEvent(event);
	}

	/**
	 * Must be called before scrolling for the sticky and scaling logic to work; all five text
	 * views are looked up by id in the given view.
	 */
	public void setHeader(View scrollViewHeader) {
		customHeader = scrollViewHeader;
		totalAssetsText = (TextView) scrollViewHeader
				.findViewById(R.id.tv_total_assets);

		accumulatedIncomeText = (TextView) scrollViewHeader
				.findViewById(R.id.tv_accumulated_income);
		accumulatedIncomeValueText = (TextView) scrollViewHeader
				.findViewById(R.id.tv_accumulated_income_value);
		collectIncomeText = (TextView) scrollViewHeader
				.findViewById(R.id.tv_collect_income);
		collectIncomeValueText = (TextView) scrollViewHeader
				.findViewById(R.id.tv_collect_income_value);
    }

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		// Only stored; the list itself keeps this view as its scroll listener, as registered in
		// init.
		scrollListener = l;
	}

    public void setRefreshTime(String time) {
        refreshTimeText.setText(time);
    }


    /**
	 * start load more.
	 */
	final void startLoadMore() {
		footerLoading = true;
		footerView.setState(XListViewFooter.STATE_LOADING);//设置上拉加载功能布局图标的加载状态；
        if (xListViewListener != null) {
            xListViewListener.onNext();
        }
    }

    public void setXListViewListener(UpTextActionListener l) {
        xListViewListener = l;
    }

}
