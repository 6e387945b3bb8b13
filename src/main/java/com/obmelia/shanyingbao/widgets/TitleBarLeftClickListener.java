/*
 * Click handler for TitleBar's left button; it forwards to the title bar's action listener's
 * onLeftClick and does nothing when no listener is set.
 */
package com.obmelia.shanyingbao.widgets;

import android.view.View;

class TitleBarLeftClickListener implements android.view.View.OnClickListener {
    final TitleBar titleBar;

    TitleBarLeftClickListener(TitleBar titlebar) {
        titleBar = titlebar;
    }

    public void onClick(View view)
    {
        if (titleBar.actionListener != null)
            titleBar.actionListener.onLeftClick();
    }
}
