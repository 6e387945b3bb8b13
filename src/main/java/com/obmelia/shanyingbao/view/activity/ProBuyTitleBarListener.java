/*
 * Back button handler that asks the live ProDetailActivity instance to reload its borrow detail,
 * so that page is current on return. It then goes back with the slide-right animation.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

// NavBar返回按钮回调
class ProBuyTitleBarListener implements TitleBarActionListener {
    final ProBuyActivity activity;

    ProBuyTitleBarListener(ProBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        // Relies on the static ProDetailActivity.instance being set; if it is null, this throws
        // before any navigation happens.
        ProDetailActivity.instance.reloadBorrowDetail();
        activity.onBackPressed();
        activity.overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }

    @Override
    public void onRightClick() {
    }

}
