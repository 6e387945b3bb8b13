/*
 * One-shot layout listener that copies the header's measured height into UpTextScrollView's
 * refreshThreshold.
 */
package com.obmelia.shanyingbao.widgets;

import android.view.ViewTreeObserver;

class LayoutHeightListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    final UpTextScrollView view;

    LayoutHeightListener(UpTextScrollView uptextscrollview) {
        view = uptextscrollview;
    }

    public void onGlobalLayout()
    {
        // Read here because getHeight returns 0 before the first layout; removing the listener
        // stops later layouts from rewriting it.
        view.refreshThreshold = view.headerContentLayout.getHeight();
        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
