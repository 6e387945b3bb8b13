/*
 * Click handler that asks UpTextScrollView to start loading more content.
 */
package com.obmelia.shanyingbao.widgets;

import android.view.View;

class ScrollViewClickListener implements android.view.View.OnClickListener {
    final UpTextScrollView view;

    ScrollViewClickListener(UpTextScrollView uptextscrollview) {
        view = uptextscrollview;
    }

    public void onClick(View view1)
    {
        view.startLoadMore();
    }
}
