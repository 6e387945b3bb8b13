/*
 * Title bar actions for the red envelope screen: the left button acts like the system Back key,
 * and the right button does nothing.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class RedEnvelopeBackListener implements TitleBarActionListener {

    private final RedEnvelopeActivity activity;

    RedEnvelopeBackListener(RedEnvelopeActivity activity) {
        this.activity = activity;
    }

    public void onLeftClick() {
        this.activity.onBackPressed();
    }

    public void onRightClick() {
    }

}
