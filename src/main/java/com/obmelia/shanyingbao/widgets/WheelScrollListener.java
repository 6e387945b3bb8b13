/*
 * Scroll listener that adds an onViewScrolled(View) callback to those of
 * AbsListView.OnScrollListener.
 */
package com.obmelia.shanyingbao.widgets;

import android.view.View;
import android.widget.AbsListView;

public interface WheelScrollListener extends AbsListView.OnScrollListener {
    public void onViewScrolled(View view);
}
