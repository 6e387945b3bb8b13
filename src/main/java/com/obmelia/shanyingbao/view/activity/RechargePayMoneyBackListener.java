package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class RechargePayMoneyBackListener implements TitleBarActionListener {

    private final RechargePayMoney activity;

    RechargePayMoneyBackListener(RechargePayMoney activity) {
        this.activity = activity;
    }

    /**
     * The left title button acts like the system back key. The right button does nothing.
     */
    public void onLeftClick() {
        this.activity.onBackPressed();
    }

    public void onRightClick() {
    }

}
