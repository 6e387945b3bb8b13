/*
 * Title-bar callbacks for the image grid: the left action runs the activity's back handling, and
 * the right action does nothing.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class ImageGridTitleListener implements TitleBarActionListener {

    final ImageGridActivity activity;

    ImageGridTitleListener(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }

    @Override
    public void onRightClick() {
    }
}
