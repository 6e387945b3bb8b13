/*
 * A Runnable that calls hideAnimation on the given LoadingView when run.
 */
package com.obmelia.shanyingbao.widgets;

class LoadingHideRunnable implements Runnable {
    final LoadingView loadingView;

    LoadingHideRunnable(final LoadingView view) {
        loadingView = view;
    }

    @Override
    public void run() {
        loadingView.hideAnimation();
    }
}
