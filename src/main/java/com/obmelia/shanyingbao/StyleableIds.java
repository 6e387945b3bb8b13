package com.obmelia.shanyingbao;

/**
 * Attribute arrays of the custom views, read by index (see res/values/attrs.xml).
 */
public final class StyleableIds {
    public static final int[] RoundProgressBar = R.styleable.RoundProgressBar;
    public static final int[] SpTextView = R.styleable.SpTextView;
}
