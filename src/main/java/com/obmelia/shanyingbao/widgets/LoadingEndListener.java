/*
 * Calls hideAnimation on the LoadingView when the animation it listens to ends; start, cancel and
 * repeat events do nothing.
 */
package com.obmelia.shanyingbao.widgets;

import android.animation.Animator;

class LoadingEndListener implements Animator.AnimatorListener {
    final LoadingView loadingView;

    LoadingEndListener(final LoadingView view) {
        loadingView = view;
    }

    @Override
    public void onAnimationStart(final Animator animation) {

    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        loadingView.hideAnimation();
    }

    @Override
    public void onAnimationCancel(final Animator animation) {

    }

    @Override
    public void onAnimationRepeat(final Animator animation) {

    }

}
