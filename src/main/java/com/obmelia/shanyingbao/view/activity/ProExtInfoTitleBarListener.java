/*
 * Title bar handler whose left button goes back through onBackPressed with the slide-right exit
 * animation; the right button does nothing.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

// TitleBar返回按钮监听
class ProExtInfoTitleBarListener implements TitleBarActionListener {
    final ProExtInfoActivity activity;

    ProExtInfoTitleBarListener(ProExtInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.onBackPressed();
        activity.overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }

    @Override
    public void onRightClick() {
    }
}
