/*
 * When the animation it listens to ends, starts the shape view's animation on the LoadingView and
 * calls showAnimation on it; start, cancel and repeat are ignored.
 */
package com.obmelia.shanyingbao.widgets;

import android.animation.Animator;

class LoadingCompleteListener implements Animator.AnimatorListener {
    final LoadingView loadingView;

    LoadingCompleteListener(final LoadingView view) {
        loadingView = view;
    }

    @Override
    public void onAnimationStart(final Animator animation) {

    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        loadingView.shapeView.startAnimation();
        loadingView.showAnimation();
    }

    @Override
    public void onAnimationCancel(final Animator animation) {

    }

    @Override
    public void onAnimationRepeat(final Animator animation) {

    }

}
