package com.anim.view;

import android.view.View;

/**
 * Fades a view with the header scroll: 1 fully shown, 0 hidden.
 */
public final class ViewPropertyHelper {
    public static void apply(View view, float fraction) {
        view.setAlpha(fraction);
    }
}
