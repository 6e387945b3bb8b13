/*
 * GridView that consumes every ACTION_MOVE event before dispatch, so dragging never scrolls the
 * grid.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class NoMoveGridView extends GridView {
    public NoMoveGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMoveGridView(Context context) {
        super(context);
    }

    public NoMoveGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true marks the move as handled without passing it to the grid or its children,
        // while down and up events still go through, so taps keep working.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) // 禁止GridView滑动
        {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
