/*
 * Draws a small 3 by 3 grid of cell drawables, using the selected drawable for each cell whose
 * number appears in path and the normal one otherwise. Cell size comes from the selected
 * drawable's intrinsic size, with gaps of a quarter of it, and onMeasure sizes the view to fit the
 * grid exactly. Only the two-argument constructor creates the paint and drawables; with the
 * one-argument constructor onDraw draws nothing and measuring falls back to the superclass.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.obmelia.shanyingbao.R;

/**
 * 手势密码设置界面的小手势图案
 */
public class LockIndicator extends View {
    private int columns = 3;

    private int rows = 3;

    private int itemWidth = 40;

    private int itemHeight = 40;

    private int horizontalGap = 5;

    private int verticalGap = 5;

    private String path;

    private int strokeWidth = 3;

    private Paint paint = null;

    private Drawable normalDrawable = null;

    private Drawable selectedDrawable = null;


    public LockIndicator(Context context) {
        super(context);
    }

    public LockIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        normalDrawable = getResources().getDrawable(R.mipmap.h);
        selectedDrawable = getResources().getDrawable(R.mipmap.g);

        if (selectedDrawable != null) {
            itemWidth = selectedDrawable.getIntrinsicWidth();
            itemHeight = selectedDrawable.getIntrinsicHeight();

            // Integer division, so 40 px cells give 10 px gaps.
            horizontalGap = itemWidth / 4;
            verticalGap = itemHeight / 4;

            // Bounds sit at the origin; onDraw translates the canvas to place each cell.
            selectedDrawable.setBounds(0, 0, itemWidth, itemHeight);
            normalDrawable.setBounds(0, 0, itemWidth, itemHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (selectedDrawable == null || normalDrawable == null)
            return;

        int ix = 0;
        int iy = 0;

        Drawable temp = null;
        for (int i = 0; i < columns; i++) {
            for (int j = 0; j < rows; j++) {
                paint.setColor(getResources().getColor(R.color.ges_color));
                // i steps down and j across: with 40 px cells and 10 px gaps, the cell at i 1, j 2
                // is drawn at x 100, y 50.
                ix = (itemHeight * j) + (verticalGap * j);
                iy = (itemWidth * i) + (horizontalGap * i);
                canvas.save();
                canvas.translate(ix, iy);

                // Cells are numbered 1 to 9 row by row (i 1, j 2 is cell 6), and each number is
                // matched as a substring of path, so path "159" selects cells 1, 5 and 9.
                String item = String.valueOf(rows * i + (j + 1));

                if (!TextUtils.isEmpty(path)) {
                    if (path.indexOf(item) == -1) {
                        temp = normalDrawable;
                    } else {
                        temp = selectedDrawable;
                    }
                } else {
                    temp = normalDrawable;
                }
                temp.draw(canvas);
                canvas.restore();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (selectedDrawable != null) {
            // With 40 px cells and 10 px gaps this gives 3 * 40 + 2 * 10 = 140 px in each
            // direction.
            int width = rows * itemHeight + verticalGap
                    * (rows - 1);
            int height = columns * itemWidth + horizontalGap
                    * (columns - 1);

            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 设置选择点链接起来的图形
     */
    public void setPath(String path) {
        this.path = path;
        invalidate();
    }
}
