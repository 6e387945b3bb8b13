package com.obmelia.amount;

/**
 * Style ids.
 */
public final class StyleRes {
	public static final int popupwindow = R.style.popupwindow;
}
