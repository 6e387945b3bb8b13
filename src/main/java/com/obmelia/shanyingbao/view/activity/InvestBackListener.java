/*
 * Title-bar callbacks for InvestActivity: the left action runs the activity's back handling, and
 * the right action is empty.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class InvestBackListener implements TitleBarActionListener {

    final InvestActivity activity;

    InvestBackListener(InvestActivity activity) {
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
