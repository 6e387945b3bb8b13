/*
 * Drawable that draws WheelView's two divider lines with its dividerPaint, at the y positions
 * getBounds()[0] and getBounds()[1].
 */
package com.obmelia.shanyingbao.widgets;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

class WheelDividerDrawable extends Drawable {
    final WheelView wheel;

    WheelDividerDrawable(WheelView wheelview) {
        wheel = wheelview;
    }

    public void draw(Canvas canvas) {
        // Each line spans the middle two-thirds of the width: a width of 600 runs from x 100 to x
        // 500, with integer math multiplying before dividing.
        canvas.drawLine(wheel.width * 1 / 6, wheel.getBounds()[0], wheel.width * 5 / 6, wheel.getBounds()[0], wheel.dividerPaint);
        canvas.drawLine(wheel.width * 1 / 6, wheel.getBounds()[1], wheel.width * 5 / 6, wheel.getBounds()[1], wheel.dividerPaint);
    }

    public int getOpacity() {
        return 0;
    }

    /**
     * Alpha and color filters have no effect; only dividerPaint sets the look.
     */
    public void setAlpha(int i) {
    }

    public void setColorFilter(ColorFilter colorfilter) {
    }
}
