/*
 * Title-bar callbacks for InvestDedailActivity: the left action runs the activity's back handling,
 * and the right action does nothing.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class InvestDetailTitleListener implements TitleBarActionListener {

    final InvestDedailActivity activity;

    InvestDetailTitleListener(InvestDedailActivity activity) {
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
