/*
 * Back button handler that finishes the detail activity directly, not through onBackPressed, then
 * applies the slide-right exit animation; the right button does nothing.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

// NavBar返回按钮回调
class ProDetailTitleBarListener implements TitleBarActionListener {
    final ProDetailActivity activity;

    ProDetailTitleBarListener(ProDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.finish();
        activity.overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }

    @Override
    public void onRightClick() {
    }

}
