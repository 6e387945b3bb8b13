/*
 * Click handler for TitleBar's right button; it forwards to the title bar's action listener's
 * onRightClick and does nothing when no listener is set.
 */
package com.obmelia.shanyingbao.widgets;

import android.view.View;

class TitleBarRightClickListener implements android.view.View.OnClickListener {
    final TitleBar titleBar;

    TitleBarRightClickListener(TitleBar titlebar) {
        titleBar = titlebar;
    }

    public void onClick(View view)
    {
        if (titleBar.actionListener != null)
            titleBar.actionListener.onRightClick();
    }
}
