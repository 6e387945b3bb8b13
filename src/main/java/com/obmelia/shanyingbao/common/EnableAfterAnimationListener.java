/*
 * Turns a RelativeLayout back on once the animator it listens to ends. toggleExpand disables the
 * layout before its height animation and attaches this listener, so taps return only after the
 * run.
 */
package com.obmelia.shanyingbao.common;

import android.animation.Animator;
import android.widget.RelativeLayout;

final class EnableAfterAnimationListener implements Animator.AnimatorListener {
    final RelativeLayout layout;

    EnableAfterAnimationListener(RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.setEnabled(true);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
