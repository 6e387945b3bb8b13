/*
 * Horizontal progress bar that draws a rounded grey track across its measured width and a rounded
 * blue fill covering currentNumber divided by totalNumber of it. setTotalNumber clamps negatives
 * to zero, and setCurrentNumber caps its value at the current total and redraws, so the total is
 * best set first. onMeasure stores the size it reports in width and height, and onDraw draws from
 * those stored values.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obmelia.shanyingbao.R;

public class DigitalProgressBar extends View {

    // Current status data
    private float currentNumber;

    private float totalNumber;

    // View interface control factor
    private int height;

    private int width;

    private int cornerRadius = 5;

    // Progress bar interface view
    private Paint paint;

    public DigitalProgressBar(Context context) {
        super(context);
    }

    public DigitalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DigitalProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.lightGrey));
        canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius,
                paint);// Draw background
        // Example: total 200 and current 50 give 0.25, so on a 400 px bar the fill spans x 0 to
        // 100; with total 0 the float division yields NaN or infinity instead of throwing.
        float percent = currentNumber / totalNumber;
        RectF rect = new RectF(0, 0, width * percent, height);
        // Zero progress paints the fill transparent, leaving only the track visible.
        if (percent != 0) {
            paint.setColor(getResources().getColor(R.color.lightBlue));
        } else {
            paint.setColor(Color.TRANSPARENT);
        }
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mWidth;
        int mHeight;

        // Set size
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // An UNSPECIFIED width measures as 0, leaving nothing to draw.
        if (widthSpecMode == MeasureSpec.AT_MOST || widthSpecMode == MeasureSpec.EXACTLY) {
            mWidth = widthSpecSize;
        } else {
            mWidth = 0;
        }
        // Height is 20 px unless the parent imposes an exact height.
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            mHeight = 20;
        } else {
            mHeight = heightSpecSize;
        }
        width = mWidth;
        height = mHeight;
        setMeasuredDimension(mWidth, mHeight);
    }

    public void setCurrentNumber(float number) {
        // Only the upper bound is enforced; negative values pass through unchanged.
        if (number > totalNumber) {
            currentNumber = totalNumber;
        } else {
            currentNumber = number;
        }
        invalidate();// Redraw
    }

    public void setTotalNumber(float total) {
        // Neither redraws nor re-caps currentNumber; the new total takes effect at the next draw.
        this.totalNumber = (total < 0) ? 0 : total;
    }

}
