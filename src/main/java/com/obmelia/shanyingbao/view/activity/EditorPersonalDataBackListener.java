/*
 * Handles EditorPersonalDataActivity title-bar clicks: a left click runs the activity's back
 * handling, and a right click is ignored.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class EditorPersonalDataBackListener implements TitleBarActionListener {
    final EditorPersonalDataActivity activity;

     EditorPersonalDataBackListener(EditorPersonalDataActivity activity) {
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
