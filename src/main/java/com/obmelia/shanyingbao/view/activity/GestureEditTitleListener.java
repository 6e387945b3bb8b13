/*
 * Title-bar callbacks for the gesture setup screen: the right action restarts setup by treating
 * the next draw as the first and restoring the initial tip and reason texts, while the left action
 * does nothing.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class GestureEditTitleListener implements TitleBarActionListener {

    final GestureEditActivity activity;

    GestureEditTitleListener(GestureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
    }

    @Override
    public void onRightClick() {
        activity.isFirstInput = true;
        activity.showGesturePath("");
        activity.mTextTip.setText(activity.getString(R.string.set_gesture_pattern));
        activity.mTextReset.setText(activity.getString(R.string.set_gesture_pattern_reason));
    }
}
