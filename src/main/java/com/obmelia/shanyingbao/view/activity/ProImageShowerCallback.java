/*
 * Connects the gallery image viewer's callbacks to ProImageShowerActivity. Exiting the viewer
 * finishes the activity, and a popup request shows the copy popup for the given view.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import com.obmelia.shanyingbao.common.galleryimage.ImageShowerCallback;

class ProImageShowerCallback implements ImageShowerCallback {
    final ProImageShowerActivity activity;

    ProImageShowerCallback(ProImageShowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit() {
        activity.finish();
    }

    @Override
    public void onShowPopup(View view) {
        activity.showCopyPopup(view);
    }
}
