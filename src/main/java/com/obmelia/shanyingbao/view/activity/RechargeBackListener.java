/*
 * Title bar actions for the recharge screen. The left button goes back, first setting result code
 * 99 when the screen was opened with source "pro".
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class RechargeBackListener implements TitleBarActionListener {
    private final RechargeActivity activity;
    RechargeBackListener(RechargeActivity activity) { this.activity = activity; }
    @Override
    public void onLeftClick() {
        // pageSourceType must be non-null, because equals is called on it.
        if(activity.pageSourceType.equals("pro")){
            activity.setResult(99);
            activity.onBackPressed();
        }else {
            activity.onBackPressed();
        }
    }

    @Override
    public void onRightClick() {

    }
}
