/*
 * Pull-to-refresh header whose inflated content sits in a container of adjustable height, starting
 * at 0 so nothing shows until pulled. The list drives it with setVisiableHeight while dragging and
 * animating, and with setState as the height crosses the refresh threshold or a refresh begins.
 * setState swaps the arrow for a progress bar while refreshing, and turns the arrow between its
 * two poses with 180 ms rotations that keep their end position.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;

public class XListViewHeader extends LinearLayout {
	public final static int STATE_NORMAL = 0;
	public final static int STATE_READY = 1;
	public final static int STATE_REFRESHING = 2;

	private Animation rotateUpAnimation;
	private Animation rotateDownAnimation;

	private LinearLayout container;
	private ImageView arrowImage;
    private ProgressBar progressBar;
	private TextView hintText;

	private int state = STATE_NORMAL;
	private final int rotateDuration = 180;

	public XListViewHeader(Context context) {
		super(context);
		init(context);
	}

	public XListViewHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT, 0);
        container = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.xlistview_header, null);
        addView(container, lp);
		setGravity(Gravity.BOTTOM);

		arrowImage = (ImageView) findViewById(R.id.xlistview_header_arrow);
		hintText = (TextView) findViewById(R.id.xlistview_header_hint_textview);
        progressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);

		rotateUpAnimation = new RotateAnimation(0.0f, -180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
		rotateUpAnimation.setDuration(rotateDuration);
		rotateUpAnimation.setFillAfter(true);
		rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
		rotateDownAnimation.setDuration(rotateDuration);
		rotateDownAnimation.setFillAfter(true);
	}

	public int getVisiableHeight() {
		// Reports the container's laid-out height, which reflects a new setVisiableHeight value
		// only after the next layout pass.
		return container.getHeight();
	}

	public void setState(int argState) {
		// Repeated calls with the current state are ignored, so running animations are not
		// restarted.
		if (argState == state)
			return;

        if (argState == STATE_REFRESHING) { // 显示进度,加载中进度条隐藏箭头
            arrowImage.clearAnimation();
            arrowImage.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else { // 显示箭头,加载后隐藏进度
            arrowImage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }

		switch (argState) {
		case STATE_READY:
			if (state != STATE_READY) {//如果两次状态不同
				arrowImage.clearAnimation();
                arrowImage.startAnimation(rotateUpAnimation);//启动动画
                hintText.setText(R.string.xlistview_header_hint_ready);

            }
			break;

		case STATE_NORMAL:
			// The arrow rotates back only when leaving ready; leaving refreshing just clears any
			// animation.
			if (state == STATE_READY) {
                arrowImage.startAnimation(rotateDownAnimation);
            }
			if (state == STATE_REFRESHING) {
                arrowImage.clearAnimation();
            }
            hintText.setText(R.string.xlistview_header_hint_normal);
            break;
        case STATE_REFRESHING:
            hintText.setText(R.string.xlistview_header_hint_loading);
            break;
        default:
        }
        // Recorded last, since the branches above compare against the previous state.
        state = argState;
    }

	public void setVisiableHeight(int argHeight) {
		//更新布局view高度的方法
		if (argHeight < 0)
			argHeight = 0;
		// Negative heights were clamped to 0 above, so a drag upward past zero leaves the header
		// hidden.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) container
				.getLayoutParams();
		lp.height = argHeight;
		container.setLayoutParams(lp);
	}
}
