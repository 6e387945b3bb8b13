/*
 * Vertical wheel picker of bank entries, built on a ScrollView holding one vertical LinearLayout
 * of inflated rows. setItems pads the list with offset blank entries at each end, and fillItems
 * inflates a row per entry, sizing the view to show 2*offset+1 rows from the first row's measured
 * height. Every scroll change recolors the row nearest the center slot, and on finger up
 * scrollChecker is posted after scrollDelay ms. selectedIndex indexes the padded list, and
 * notifySelected and getSeletedIndex clamp it before reporting. The background is always replaced
 * by a WheelDividerDrawable built from this view.
 */
package com.obmelia.shanyingbao.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.WithdrawPreDataBean.UserBankMapList;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ScrollView{

	/**
	 * Number of blank padding rows above and below the data, and so the number of rows shown on
	 * each side of the center one.
	 */
	int offset = 1;
	List<UserBankMapList> items;

	int scrollY;
	/**
	 * Index into the padded items list, so 1 with offset 1 is the first real entry.
	 */
	int selectedIndex = 1;
	private int scrollDirection = -1;
	int scrollDelay = 50;
	int width;

	Paint dividerPaint;
	int[] bounds;

	private Context context;

	private LinearLayout itemContainer;

	Runnable scrollChecker;
	int itemHeight = 0;
	private BankSelectListener listener;

	int visibleCount;
	public WheelView(Context context) {
		super(context);
		init(context);

	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);

	}

	public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private View createItemView(UserBankMapList bean) {
		View view = View.inflate(context, R.layout.item_wheel, null);

		ImageView ivBankIcon = (ImageView) view.findViewById(R.id.iv_bank_icon);

		TextView tvBankName = (TextView) view.findViewById(R.id.tv_bank_name);
		TextView tvBankNum = (TextView) view.findViewById(R.id.tv_bank_num);

		if(!TextUtils.isEmpty(bean.UsrName)) {
			tvBankName.setText(bean.UsrName);
		}

		if (!TextUtils.isEmpty(bean.CardId)) {
			tvBankNum.setText(bean.CardId);
		}

		// Only the first inflated row is measured; with offset above 0 that row is a blank padding
		// entry, so its height comes from the layout without any data set.
		if (itemHeight == 0) {
			itemHeight = CommonUtils2.measureViewHeight(tvBankName) + CommonUtils2.measureViewHeight(tvBankNum);

			// Both the container and this view are resized to visibleCount rows; this view's
			// existing layout params must be LinearLayout params.
			itemContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight * visibleCount));

			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.getLayoutParams();
			this.setLayoutParams(new LinearLayout.LayoutParams(layoutParams.width, itemHeight * visibleCount));
		}
		return view;
	}

	private void init(Context context) {
		this.context = context;
		this.setVerticalScrollBarEnabled(false);
		itemContainer = new LinearLayout(context);
		itemContainer.setOrientation(LinearLayout.VERTICAL);
		this.addView(itemContainer);

		scrollChecker = new WheelScrollRunnable(WheelView.this);

	}

	private void fillItems() {
		// Computed before the rows are created, since createItemView uses it to size the view.
		visibleCount = offset * 2 + 1;

		for (UserBankMapList item : items) {
			itemContainer.addView(createItemView(item));

		}
		highlightItem(0);
	}

	private void highlightItem(int scrollY) {
		// Example with itemHeight 100 and offset 1: scrollY 240 gives index 3, and scrollY 260
		// rounds past half a row to 4. The result is local and leaves the selectedIndex field
		// unchanged.
		int selectedIndex = scrollY / itemHeight + offset;
		int remainder = scrollY % itemHeight;
		int disY = scrollY / itemHeight;

		if (remainder == 0) {
			selectedIndex = offset + disY;
		} else {
			if (remainder > itemHeight / 2) {
				selectedIndex = offset + disY + 1;
			}
		}

		int childSize = itemContainer.getChildCount();

		for (int i = 0; i < childSize; i++) {
			// Assumes each row's root is a LinearLayout whose second child holds the bank name and
			// number as its first two children.
			LinearLayout itemView = (LinearLayout) itemContainer.getChildAt(i);
			TextView tvBankName = (TextView) ((ViewGroup)itemView.getChildAt(1)).getChildAt(0);
			TextView tvBankNum = (TextView) ((ViewGroup)itemView.getChildAt(1)).getChildAt(1);

			if (tvBankName == null && tvBankNum != null) {
				break;
			}

			if (selectedIndex == i) {
				tvBankName.setTextColor(Color.parseColor("#0288ce"));
				tvBankNum.setTextColor(Color.parseColor("#0288ce"));
			} else {
				tvBankName.setTextColor(Color.parseColor("#bbbbbb"));
				tvBankNum.setTextColor(Color.parseColor("#bbbbbb"));
			}
		}
	}

	final int[] getBounds() {
		// Cached on first use: itemHeight 100 and offset 1 give 100 to 200, and later changes to
		// either value are not reflected.
		if (bounds == null) {
			bounds = new int[2];
			bounds[0] = itemHeight * offset;
			bounds[1] = itemHeight * (offset + 1);
		}
		return bounds;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {

		super.onScrollChanged(l, t, oldl, oldt);
		// 监听滚动
		highlightItem(t);

		// 1 when the scroll offset grows, 0 otherwise, including when only the horizontal offset
		// changed.
		if (t > oldt) {
			scrollDirection = 1;
		} else {
			scrollDirection = 0;
		}

	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		width = w;

		// Passing null still rebuilds the divider background, since the override ignores its
		// argument.
		setBackgroundDrawable(null);
	}

	@Override
	public void setBackgroundDrawable(Drawable drawable) {
		
		if (width == 0) {
			// Falls back to the display width when no size has been laid out yet; the context must
			// be an Activity for this cast.
			width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
		}

		if (dividerPaint == null) {
			dividerPaint = new Paint();

			dividerPaint.setColor(Color.parseColor("#83cde6"));
			dividerPaint.setStrokeWidth(DensityUtils.dip2px(context, 1.0f));
		}

		drawable = new WheelDividerDrawable(WheelView.this);
		super.setBackgroundDrawable(drawable);
	}
	public void setItems(List<UserBankMapList> list) {
		if (items == null) {
			items = new ArrayList<UserBankMapList>();
		}

		// A null list keeps the current items and rows; otherwise three entries with offset 1
		// become blank, a, b, c, blank.
		if (null != list) {
			items.clear();
			items.addAll(list);
			itemContainer.removeAllViews();
			for (int i = 0; i < offset; i++) { // 头尾添加空白项
				items.add(0, new UserBankMapList());
				items.add(new UserBankMapList());
			}
			fillItems();
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		if (ev.getAction() == MotionEvent.ACTION_UP) {
			// 手指抬起时检查滚动状态
			scheduleScrollCheck();
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * Records the scroll position at finger up, then runs scrollChecker scrollDelay ms later on
	 * the view's thread.
	 */
	public void scheduleScrollCheck() {
		scrollY = getScrollY();
		postDelayed(scrollChecker, scrollDelay);
	}

	final void notifySelected() {
		if (listener != null) {
			// Clamped to 0 through size minus 2, then the padded-list entry at that index is
			// passed to the listener.
			if (selectedIndex < 0) {
				selectedIndex = 0;
			}
			if (selectedIndex > items.size() - 2) {
				selectedIndex = items.size() - 2;
			}
			listener.onBankSelected(selectedIndex,items.get(selectedIndex));
		}
	}

	public void setSeletion(int position) {
		// Stored in padded form; the scroll is posted so it runs after pending layout.
		selectedIndex = offset + position;
		this.post(new WheelScrollToRunnable(WheelView.this, position));
	}

	@Override
	public void fling(int velocityY) {//用于惯性滑动
		// Example: a fling of 3000 pixels per second runs at 1000, shortening the coasting
		// distance.
		super.fling(velocityY / 3);
	}

	public int getSeletedIndex() {
		// Returns the data index, with the offset removed and clamped to 0 through size minus 2;
		// with offset 1, a selectedIndex of 2 gives 1.
		if (selectedIndex - offset < 0) return 0;
		else if (selectedIndex - offset > items.size() - 2) return items.size() - 2;
		return selectedIndex - offset;
	}

	public UserBankMapList getSeletedItem() {
		return items.get(selectedIndex);
	}
	public int getOffset() {
		return offset;
	}

	/**
	 * Call before setItems, since the padding and the visible row count read it; getBounds keeps
	 * the value it cached first.
	 */
	public void setOffset(int offset) {
		this.offset = offset;
	}

	public BankSelectListener getOnWheelViewListener() {
		return listener;
	}

	public void setOnWheelViewListener(BankSelectListener listener) {
		this.listener = listener;
	}


	private List<UserBankMapList> getItems() {
		return items;
	}
}
