/*
 * Links the money history title bar's left button to the activity's back handling, and gives the
 * right button no action.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class MoneyHistoryBackListener implements TitleBarActionListener {

    final MoneyHistoryActivity activity;

    MoneyHistoryBackListener(MoneyHistoryActivity moneyHistoryActivity) {
        this.activity = moneyHistoryActivity;
    }

    @Override
    public void onLeftClick() {
        this.activity.onBackPressed();
    }

    /**
     * Empty, so right-button taps do nothing here.
     */
    @Override
    public void onRightClick() {
    }
}
