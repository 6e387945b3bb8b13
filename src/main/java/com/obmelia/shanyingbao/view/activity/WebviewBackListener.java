/*
 * Title bar actions for the web view screen: the left button acts like the system Back key, and
 * the right button does nothing.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class WebviewBackListener implements TitleBarActionListener {

    private final WebviewActivity activity;

    WebviewBackListener(WebviewActivity activity) {
        this.activity = activity;
    }

    public void onLeftClick() {
        this.activity.onBackPressed();
    }

    public void onRightClick() {
    }

}
