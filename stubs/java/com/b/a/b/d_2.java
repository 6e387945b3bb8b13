package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Thin class under the name the app uses for Universal Image Loader's DisplayImageOptions.
 */
public class d_2 {
    public final DisplayImageOptions options;

    public d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
