/*
 * Draws a circular progress indicator: a full ring in one colour, then, in the normal case, a
 * percentage label and a progress arc or filled wedge in a second colour. The constructor reads
 * colours, sizes, max, label visibility and style from styled attributes, and setters can change
 * them later. setProgress clamps the value and schedules a redraw with postInvalidate. onDraw
 * derives every position from the view width and picks one of three label cases: a large amount, a
 * matching class name, or the normal percentage. Only the normal case draws the arc.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.StyleableIds;
import com.obmelia.shanyingbao.common.LogUtil;

public class RoundProgressBar extends View {

    // 画笔
    private Paint paint;
    private Paint textPaint;

    // 风格
    private int style;

    // 金额
    private Double amount;

    /**
     * Compared in onDraw with the NewHand string; a match also shows the unlimited string instead
     * of the percentage and arc.
     */
    private String className;

    // 圆环的颜色
    private int cricleColor;

    // 圆环进度的颜色
    private int cricleProgressColor;

    // 中间进度百分比的字符串的颜色
    private int textColor;

    // 中间进度百分比字符串的字体
    private float textSize;

    // 圆环的宽度
    private float roundWidth;

    // 最大进度
    private int max;

    // 当前进度
    private int progress;

    // 是否显示中间的进度
    private boolean textIsDisplayable;

    /**
     * Kept for the NewHand string lookup in onDraw.
     */
    private Context context;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        paint = new Paint();

        // The indices passed to the getters below are positions in the
        // StyleableIds.RoundProgressBar array, so reordering that array changes which attribute
        // each field reads.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, StyleableIds.RoundProgressBar);

        // 获取自定义属性和默认值
        cricleColor = mTypedArray.getColor(0, Color.RED);
        cricleProgressColor = mTypedArray.getColor(1, Color.GREEN);
        textColor = mTypedArray.getColor(3, Color.GRAY);
        // getDimension returns pixels, so the fallbacks are a 14 px text size and a 5 px ring, not
        // scaled for screen density.
        textSize = mTypedArray.getDimension(4, 14);
        roundWidth = mTypedArray.getDimension(2, 5);
        max = mTypedArray.getInteger(5, 100);
        textIsDisplayable = mTypedArray.getBoolean(6, true);
        style = mTypedArray.getInt(7, 0);

        // Recycle only after every read, because the array can't be used afterwards.
        mTypedArray.recycle();
    }

    public int getCricleColor() {
        return cricleColor;
    }

    public void setCricleColor(int cricleColor) {
        this.cricleColor = cricleColor;
    }

    public int getCricleProgressColor() {
        return cricleProgressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.cricleProgressColor = cricleProgressColor;
    }

    public synchronized int getMax() {
        return max;
    }

    /**
     * 设置进度的最大值
     *
     * @param max the max to set
     */
    public synchronized void setMax(int max) {
        // Only negatives are rejected; lowering max below the current progress leaves progress
        // unchanged until setProgress is called again.
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * 获取进度.需要同步
     *
     * @return the progress
     */
    @SuppressWarnings("unused")
    public synchronized int getProgress() {
        return progress;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
     *
     * @param progress the progress to set
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above max are clamped rather than rejected, e.g. max 100 and progress 130 stores
        // 100.
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }
    @SuppressWarnings("unused")
    public int getTextColor() {
        return textColor;
    }
    @SuppressWarnings("unused")
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
    @SuppressWarnings("unused")
    public float getTextSize() {
        return textSize;
    }
    @SuppressWarnings("unused")
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the width is read, so the centre's y is also getWidth()/2. The radius pulls the
        // ring in by half its stroke so the stroke's outer edge meets the view edge, e.g. width
        // 200 and roundWidth 10 give centre 100 and radius 95.
        int centre = getWidth() / 2; // 获取圆心的x坐标
        int radius = (int) (centre - roundWidth / 2); // 圆环的半径
        paint.setColor(cricleColor); // 设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); // 设置空心
        paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
        paint.setAntiAlias(true); // 消除锯齿
        canvas.drawCircle(centre, centre, radius, paint); // 画出圆环

        LogUtil.error("log", centre + "");
        // The same paint is reused for text, so the stroke is reset here and the ring stroke and
        // colour are set again before the arc.
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT); // 设置字体

        // The percentage is rounded up but kept off 0 and 100 unless progress is 0 or at max: with
        // max 200, progress 1 gives 0.5 -> 1, 151 gives 75.5 -> 76, 199 gives 99.5 -> 99, and 200
        // gives 100.
        int percent = 0;

        if (progress > 0) {
            if ((progress * 100f) / max <= 1) {
                percent = 1;
            } else {
                if ((progress * 100f) / max > 1 && ((progress * 100f) / max) < 99) {
                    percent = (int) Math.ceil(((progress * 100f) / max));
                } else {
                    if ((progress * 100f)/max >= 99 && ((progress * 100f) / max) < 100)
                        percent = 99;
                    else
                        percent = 100;
                }
            }
        }

        LogUtil.debug("jhq", ((float) progress / max * 100) + 0.5f + "===" + ((int) (((float) progress / max * 100) + 0.5f)));

        // Measured with the same paint that draws the label, so subtracting half of it centres the
        // label horizontally.
        float textWidth = paint.measureText(percent + "%"); // 测量字体宽度，我们需要根据字体的宽度设置在圆环中间


        // A separate gray paint, 4 px smaller than textSize, is built on every draw and used only
        // for the unlimited label.
        textPaint = new Paint();
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(textSize - 4);
        textPaint.setTypeface(Typeface.DEFAULT);


        // centre - w + w/2 equals centre - w/2, which centres the label. The baseline sits a
        // quarter of textSize below the centre to bring the glyphs near the middle, and no arc is
        // drawn in this branch.
        if (amount != null && amount >= 0 && amount >= 10000 * 10000) {

            float unlimitedWidth = textPaint.measureText(this.getResources().getString(R.string.unlimited));
            canvas.drawText(this.getResources().getString(R.string.unlimited), centre - unlimitedWidth + (unlimitedWidth / 2), centre + textSize / 4, textPaint);
        } else if (context.getString(R.string.NewHand).equals(className)) {
            float unlimitedWidth = textPaint.measureText(this.getResources().getString(R.string.unlimited));
            canvas.drawText(this.getResources().getString(R.string.unlimited), centre - unlimitedWidth + (unlimitedWidth / 2), centre + textSize / 4, textPaint);
        } else {

            // A 0% label is drawn whatever textIsDisplayable and style are; any other value needs
            // both the flag and style 0.
            if (percent == 0) {
                canvas.drawText(percent + "%", centre - textWidth / 2, centre + textSize / 4, paint); // 画出进度百分比
            }

            if (textIsDisplayable && percent != 0 && style == 0) {
                canvas.drawText(percent + "%", centre - textWidth / 2, centre + textSize / 4, paint); // 画出进度百分比
            }

            paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
            paint.setColor(cricleProgressColor); // 设置进度的颜色
            RectF oval = new RectF(centre - radius, centre - radius, centre
                    + radius, centre + radius); // 用于定义的圆弧的形状和大小的界限

            switch (style) {
                case 0: // 圆环
                    paint.setStyle(Paint.Style.STROKE);

                    // The sweep runs clockwise from -90 degrees, the top, e.g. 25 of 100 gives 90
                    // degrees. Sweeps under 4 degrees, such as 3.6 for 1 of 100, become 2.
                    float sweepAngle = ((360f * progress) / max);

                    // keep a very small progress visible
                    if (sweepAngle < 4f && sweepAngle > 0) {
                        sweepAngle = 2f;
                    }
                    canvas.drawArc(oval, -90, sweepAngle, false, paint);
                    break;

                case 1: // 实心扇形
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    // The wedge starts at 0 degrees, the 3 o'clock position, and its angle uses
                    // int division, e.g. progress 1 of max 7 gives 360 / 7 = 51.
                    if (progress != 0)
                        canvas.drawArc(oval, 0, 360 * progress / max, true, paint); // 根据进度画圆弧
                    break;

            }
        }
    }

    /**
     * Neither this setter nor setAmount invalidates, so a new value appears only at the next
     * redraw, for example one triggered by setProgress.
     */
    public void setClassName(String className) {
        this.className = className;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
