/*
 * TextView that always reports itself as focused, so a marquee-ellipsized line keeps scrolling
 * without ever holding real focus.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑马灯
 *
 */
public class MarqueeTextView extends TextView {
    public MarqueeTextView(Context con) {
        super(con);
    }

    public MarqueeTextView(Context con, AttributeSet attrs) {
        super(con, attrs);
    }

    public MarqueeTextView(Context con, AttributeSet attrs, int defStyle) {
        super(con, attrs, defStyle);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
