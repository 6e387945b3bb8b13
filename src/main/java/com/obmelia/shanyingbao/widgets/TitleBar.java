package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;

/**
 * 标题栏：左边返回箭头和文字，中间标题（可带下拉图标），右边文字按钮。子控件在代码里创建，布局中直接使用。
 */
public class TitleBar extends RelativeLayout {
    TitleBarActionListener actionListener;
    private TextView leftTv, leftText, titleTv, rightTv;
    private ImageView middleImg;
    private RelativeLayout titleRl;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.title_background));
        LinearLayout left = new LinearLayout(context);
        left.setGravity(Gravity.CENTER_VERTICAL);
        left.setPadding(dp(12), 0, dp(12), 0);
        leftTv = text(context, 18);
        leftTv.setText("<");
        leftText = text(context, 16);
        left.addView(leftTv);
        left.addView(leftText);
        left.setOnClickListener(new TitleBarLeftClickListener(this));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        addView(left, lp);

        titleRl = new RelativeLayout(context);
        titleTv = text(context, 18);
        titleTv.setId(1);
        titleRl.addView(titleTv);
        middleImg = new ImageView(context);
        middleImg.setVisibility(GONE);
        lp = new LayoutParams(dp(16), dp(16));
        lp.addRule(RIGHT_OF, titleTv.getId());
        lp.addRule(CENTER_VERTICAL);
        titleRl.addView(middleImg, lp);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(titleRl, lp);

        rightTv = text(context, 16);
        rightTv.setGravity(Gravity.CENTER_VERTICAL);
        rightTv.setPadding(dp(12), 0, dp(12), 0);
        rightTv.setVisibility(GONE);
        rightTv.setOnClickListener(new TitleBarRightClickListener(this));
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(rightTv, lp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the bar keeps one height; its children fill it
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY));
    }

    private TextView text(Context context, int sp) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setSingleLine(true);
        return tv;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTopBarClickListener(TitleBarActionListener listener) {
        actionListener = listener;
    }

    public void setTitle_text(int resId) {
        titleTv.setText(resId);
    }

    public void setTitle_text(String text) {
        titleTv.setText(text);
    }

    public void setLeft_text(String text) {
        leftText.setText(text);
    }

    public void setRight_text(String text) {
        rightTv.setText(text);
    }

    public void setLeft_tv_IsVisibility(boolean visible) {
        leftTv.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRight_tv_IsVisibility(boolean visible) {
        rightTv.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setMiddle_img_IsVisibility(boolean visible) {
        middleImg.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setMiddleImg(int resId) {
        middleImg.setImageResource(resId);
    }

    public RelativeLayout getTitle_rl() {
        return titleRl;
    }
}
