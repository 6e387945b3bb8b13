/*
 * Draws a horizontal four-step track: four filled circles labelled with the onLine, raise, loan
 * and repayment strings, joined by three lines. Line colours come from status and, for the first
 * line, from expireTime compared with the device clock plus timeOffset. Each circle after the
 * first reuses the paint left by the line before it, so it takes that line's colour. Active
 * colour, text colour, text size and stroke width come from the DrawViewProCircle styleable, while
 * the inactive colour is always the more_line resource. setState stores its values without
 * invalidating, so callers trigger the redraw.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.CommonUtils2;

public class DrawView extends View {
    private int activeColor;
    private int inactiveColor;
    private int textColor;
    private float textSize;
    private float strokeWidth;
    private Paint circlePaint;
    private Paint textPaint;
    private Context context;
    private int status;
    private long expireTime;
    private long timeOffset;

    public DrawView(Context context) {
        this(context, null);
    }

    public DrawView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        circlePaint = new Paint();
        textPaint = new Paint();
        // Attribute indices follow the DrawViewProCircle styleable order: 1 stroke width, 2 text
        // color, 3 text size, read already in px.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DrawViewProCircle);
        // Index 0 is the active colour, defaulting to primary_green.
        activeColor = array.getColor(0, context.getResources()
                .getColor(R.color.primary_green));
        inactiveColor = context.getResources()
                .getColor(R.color.more_line);
        textColor = array.getColor(2, Color.WHITE);
        textSize = array.getDimension(3, CommonUtils2.sp2px(context, 14));
        strokeWidth = array.getDimension(1, 2);

        array.recycle();
    }

    public void setState(int status, long expireTime, long timeOffset) {
        this.status = status;
        this.expireTime = expireTime;
        this.timeOffset = timeOffset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.DEFAULT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textLength = (float)Math.ceil(fm.descent - fm.ascent) + 2;
        // Example: a 600 px wide view with strokeWidth 2 gives d 50 and r 49, so the circles
        // centre at x 50, about 212, 373 and 535, all at y 50.
        int d = (getWidth() / 12);
        // The int cast truncates, so the radius is a whole number of pixels.
        int r = (int)(d - strokeWidth / 2);
        circlePaint.setColor(activeColor);
        circlePaint.setAntiAlias(true);
        // Draw first circle
        canvas.drawCircle(d, d, r, circlePaint);
        // Draw text
        float strLength = textPaint.measureText(this.getResources().getString(R.string.onLine));
        // Determine text display position
        canvas.drawText(getResources().getString(R.string.onLine), (d - strLength) + (strLength / 2),
                d + (textSize / 3), textPaint);
        // Draw the first line
        // If the status is at least 2 and the expiration time has not yet passed,
        // the line is gray, otherwise it is active
        if (status >= 2) {
            // For status 2 or above, the first line and second circle stay inactive while
            // expireTime still lies ahead of the clock shifted by timeOffset, and turn active once
            // it has passed; below status 2 they are always inactive.
            if (expireTime > (System.currentTimeMillis() + timeOffset)) {
                circlePaint.setColor(inactiveColor);
            } else {
                circlePaint.setColor(activeColor);
            }
        } else {
            circlePaint.setColor(inactiveColor);
        }
        circlePaint.setAntiAlias(true);
        // A stroke width of 3 px matters only to the lines, because the circles use the paint's
        // default fill style.
        circlePaint.setStrokeWidth(3);
        // Each line runs from the right edge of one circle at d + r to the left edge of the next,
        // whose centre is r further on.
        canvas.drawLine((d + r), d, (d + (float)2.3 * r), d, circlePaint);
        // Draw the second circle
        circlePaint.setAntiAlias(true);
        canvas.drawCircle(d + (float)3.3 * r, d, r, circlePaint);
        // Each label's x is the circle's centre minus half of strLength, which is measured from
        // the onLine label only and reused for all four; the baseline d + textSize/3 lowers the
        // text by a third of its size, towards the circle's centre.
        canvas.drawText(getResources().getString(R.string.raise), (d + (float)3.3 * r - strLength)
                + (strLength / 2), d + (textSize / 3), textPaint);
        // Draw the second line
        if (status == 4 || status == 5 || status == 7) {
            // Statuses 4, 5 and 7 make the second line and third circle active; the third line
            // below uses the same test.
            circlePaint.setColor(activeColor);
        } else {
            circlePaint.setColor(inactiveColor);
        }
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(3);
        canvas.drawLine((d + (float)4.3 * r), d, (d + (float)5.6 * r), d, circlePaint);
        // Draw the third circle
        circlePaint.setAntiAlias(true);
        canvas.drawCircle(d + (float)6.6 * r, d, r, circlePaint);
        canvas.drawText(getResources().getString(R.string.loan), (d + (float)6.6 * r - strLength)
                + (strLength / 2), d + (textSize / 3), textPaint);
        // Draw the third line
        Log.d("nStatus", String.valueOf(status));
        if (status == 4 || status == 5 || status == 7) {
            circlePaint.setColor(activeColor);
        } else {
            circlePaint.setColor(inactiveColor);
        }
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(3);
        canvas.drawLine((d + (float)7.6 * r), d, (d + (float)8.9 * r), d, circlePaint);
        // Draw the fourth circle
        circlePaint.setAntiAlias(true);
        // The fourth circle takes the colour left by the third line.
        canvas.drawCircle(d + (float)9.9 * r, d, r, circlePaint);
        canvas.drawText(getResources().getString(R.string.repayment),
                (d + (float)9.9 * r - strLength) + (strLength / 2),
                d + (textSize / 3), textPaint);
    }
}
