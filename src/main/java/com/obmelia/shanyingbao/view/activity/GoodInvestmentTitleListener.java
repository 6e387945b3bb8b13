/*
 * Title-bar callbacks for the investment list: the left action goes back and then overrides the
 * transition with activity_left_in and activity_right_out, and the right action does nothing.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class GoodInvestmentTitleListener implements TitleBarActionListener {

    final GoodInvestmentActivity activity;

    GoodInvestmentTitleListener(GoodInvestmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.onBackPressed();
        activity.overridePendingTransition(R.anim.activity_left_in,
                R.anim.activity_right_out);
    }

    @Override
    public void onRightClick() {
    }
}
