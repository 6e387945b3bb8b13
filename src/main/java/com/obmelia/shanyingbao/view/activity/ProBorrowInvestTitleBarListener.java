/*
 * Title bar handler whose left button goes back through the activity's onBackPressed and then
 * plays the slide-right exit animation; the right button does nothing.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

// TitleBar返回按钮回调
class ProBorrowInvestTitleBarListener implements TitleBarActionListener {
    final ProBorrowInvestActivity activity;

    ProBorrowInvestTitleBarListener(ProBorrowInvestActivity activity) {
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
