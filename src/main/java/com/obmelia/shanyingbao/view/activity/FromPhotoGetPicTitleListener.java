/*
 * Title-bar callbacks for FromPhotoGetPicActivity: the left action runs the activity's own back
 * handling, and the right action does nothing.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class FromPhotoGetPicTitleListener implements TitleBarActionListener {

    final FromPhotoGetPicActivity activity;

    FromPhotoGetPicTitleListener(FromPhotoGetPicActivity activity) {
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
