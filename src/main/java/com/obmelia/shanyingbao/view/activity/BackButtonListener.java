/*
 * Title-bar listener for the deal detail screen: a left click goes back, and a right click does
 * nothing.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class BackButtonListener implements TitleBarActionListener {

    final DealDetialActivity activity;

    BackButtonListener(DealDetialActivity dealdetialactivity) {
        super();
        activity = dealdetialactivity;
    }

    public void onLeftClick() {
        activity.onBackPressed();
        // Called right after onBackPressed so that this left-in, right-out animation replaces the
        // default exit transition.
        activity.overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }

    public void onRightClick() {
    }
}
