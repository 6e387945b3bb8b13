/*
 * Footer row for the pull-to-load list: it inflates its layout once and exposes its content view's
 * bottom margin as the pull distance, plus a three-state hint. UpTextScrollView grows the margin
 * while dragging, animates it back to 0, and switches the state between normal, ready and loading.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;

public class XListViewFooter extends LinearLayout {
	public final static int STATE_NORMAL = 0;
	public final static int STATE_READY = 1;
	public final static int STATE_LOADING = 2;

	private View contentView;
	private View progressBar;
	private TextView hintText;

	private Context context;

	public XListViewFooter(Context context) {
		super(context);
		init(context);
	}

	public XListViewFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		LinearLayout moreView = (LinearLayout) LayoutInflater.from(this.context)
				.inflate(R.layout.xlistview_footer, null);
		addView(moreView);
		moreView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));

		contentView = moreView.findViewById(R.id.xlistview_footer_content);
		progressBar = moreView.findViewById(R.id.xlistview_footer_progressbar);
		hintText = (TextView) moreView.findViewById(R.id.xlistview_footer_hint_textview);
	}

	/**
	 * reset contentView height
	 */
	public void resetContentHeight() {
		// The content height goes back to wrap-content; the bottom margin is left as it is.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView
				.getLayoutParams();
		lp.height = LayoutParams.WRAP_CONTENT;
		contentView.setLayoutParams(lp);
	}

	public int getBottomMargin() {

		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView
				.getLayoutParams();
		return lp.bottomMargin;
	}

	/**
	 * 更新视图的底部边距
	 *
	 * @param i
	 */
	public void setBottomMargin(int i) {
		// Negative values are ignored and the previous margin stays.
		if (i < 0) {
			return;
		}
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView
				.getLayoutParams();
		lp.bottomMargin = i;

		contentView.setLayoutParams(lp);
	}

	/**
	 * 修改视图的状态
	 *
	 * @param state
	 */
	public void setState(int state) {
		// Both views start hidden, so exactly one is shown afterwards: the progress bar for
		// loading, or the hint text for ready and for any other value, which is treated as normal.
		progressBar.setVisibility(INVISIBLE);
		hintText.setVisibility(INVISIBLE);

		progressBar.setVisibility(INVISIBLE);
		hintText.setVisibility(INVISIBLE);
		if (state == XListViewFooter.STATE_READY) {// 1
			hintText.setVisibility(VISIBLE);
			hintText.setText(R.string.xlistview_footer_hint_ready);
		} else if (state == XListViewFooter.STATE_LOADING) {// 2
			progressBar.setVisibility(VISIBLE);
		} else {
			hintText.setVisibility(VISIBLE);
			hintText.setText(R.string.xlistview_footer_hint_normal);
		}
	}

}
