/*
 * Writes each animated integer from a ValueAnimator into a LinearLayout's height. Setting the
 * params again makes the layout request a new pass, so the section grows or shrinks frame by
 * frame.
 */
package com.obmelia.shanyingbao.common;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.LinearLayout;

final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final ViewGroup.LayoutParams layoutParams;
    final LinearLayout layout;

    HeightAnimatorListener(ViewGroup.LayoutParams layoutParams, LinearLayout layout) {
        this.layoutParams = layoutParams;
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        layoutParams.height=(Integer) valueAnimator.getAnimatedValue();
        layout.setLayoutParams(layoutParams);
    }
}
