/*
 * Callbacks for a title bar's left and right buttons, called by TitleBar's click listeners.
 */
package com.obmelia.shanyingbao.widgets;

public interface TitleBarActionListener {

    public void onLeftClick();

    public void onRightClick();
}
