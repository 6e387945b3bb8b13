/*
 * Draws its text itself and slides it left by one speed step per frame while scrolling, with each
 * click toggling scrolling on and off. Callers set the text and then call prepareScroll with the
 * first-screen offset, which measures the text and fixes the start and end positions. Before that
 * call, or when the text is narrower than the offset, plain TextView drawing is used. Each onDraw
 * both draws and advances the offset, then invalidates to ask for the next frame, so the animation
 * is driven by the draw loop alone. The position and flag survive save and restore through
 * AutoScrollTextView$SavedState.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class AutoScrollTextView extends TextView implements View.OnClickListener {

    public static final String TAG = AutoScrollTextView.class.getSimpleName();

    /**
     * 文字的宽度
     */
    private float textWidth = 0;
    /**
     * 第一屏需要偏移的距离
     */
    private float startOffset = 0;
    /**
     * 记录已滚动的距离 当前文字的左边的坐标
     */
    private float scrollOffset = 0;
    /**
     * 绘制时的baseline
     */
    private float baselineY = 0;
    /**
     * 标志当前的第二屏的起始位移
     */
    private float startX = 0;
    /**
     * 标志结束时的最大偏移
     */
    private float endX = 0;
    /**
     * 是否正在滚动
     */
    public boolean scrolling = false;
    private Paint paint = null;
    private CharSequence text = "";
    /**
     * 每次移动的距离
     */
    private float speed = 0.5f;
    /**
     * 字体颜色
     */
    private int textColor = Color.WHITE;

    public AutoScrollTextView(final Context context) {
        super(context);
        setupClickListener();
    }

    public AutoScrollTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setupClickListener();
    }

    public AutoScrollTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setupClickListener();
    }

    private void setupClickListener() {
        this.setOnClickListener(this);
    }

    /**
     * @param offset setText之后 传入第一屏的位移
     */
    public void prepareScroll(final float offset) {
        // The text is captured here, so a later setText is not drawn by the scrolling path until
        // prepareScroll runs again.
        text = super.getText();
        paint = super.getPaint();
        // Converting to String drops any spans before the text is measured and drawn.
        text = getText().toString();
        textWidth = paint.measureText(text.toString());
        startOffset = offset;
        // Example: with textWidth 300 and offset 100, scrollOffset starts at 300 and startX is
        // 400, so the first frame draws the text at x 100, the given offset, and endX is 700.
        scrollOffset = textWidth;
        startX = startOffset + textWidth;
        endX = startOffset + textWidth * 2;
        // The baseline is approximated as top padding plus text size rather than taken from font
        // metrics.
        baselineY = getTextSize() + getPaddingTop();
        // Applies the colour kept by setTextColor to the TextView's own paint.
        paint.setColor(textColor);
    }

    public void startScroll() {
        // Scrolling starts only when the text is at least as wide as the offset, the same test
        // onDraw uses before drawing the text itself.
        if (textWidth >= startOffset) {
            scrolling = true;
            invalidate();
        }
    }

    public void stopScroll() {
        scrolling = false;
        invalidate();
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        if (!(state instanceof AutoScrollTextView$SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        final AutoScrollTextView$SavedState ss = (AutoScrollTextView$SavedState) state;

        super.onRestoreInstanceState(ss.getSuperState());

        // Only the offset and flag are restored; paint, widths and positions are not saved, so
        // onDraw uses its own drawing only after prepareScroll has run.
        scrollOffset = ss.scrollOffset;
        scrolling = ss.scrolling;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final AutoScrollTextView$SavedState ss = new AutoScrollTextView$SavedState(superState);
        ss.scrollOffset = scrollOffset;
        ss.scrolling = scrolling;
        return ss;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        if (paint == null || textWidth < startOffset) {
            super.onDraw(canvas);
            return;
        }
        // The x position is startX minus scrollOffset, so the text moves left as scrollOffset
        // grows.
        canvas.drawText(text, 0, text.length(), startX - scrollOffset, baselineY, paint);
        if (scrolling) {
            scrollOffset += speed;
            // Continuing the example, once scrollOffset passes 700 the text sits left of x -300,
            // fully past the left edge, and resetting to textWidth puts it back at x 100.
            if (scrollOffset > endX) {
                scrollOffset = textWidth;
            }
            // Invalidating from inside onDraw schedules the next frame; stopScroll clears the
            // flag, which ends this loop.
            invalidate();
        }
    }

    /**
     * 只记录滚动绘制文字所用的颜色
     */
    @Override
    public void setTextColor(final int color) {
        // The TextView setter is not called, so text drawn by super.onDraw keeps its own colour,
        // and the value reaches the paint only at the next prepareScroll.
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * 移动位移
     */
    public void setSpeed(final float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    public void onClick(final View v) {
        if (scrolling) {
            stopScroll();
        } else {
            startScroll();
        }
    }
}
