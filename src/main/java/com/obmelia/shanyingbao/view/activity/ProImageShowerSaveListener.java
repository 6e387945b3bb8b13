/*
 * Save button handler that closes the copy popup and then saves the image at
 * activity.selectedIndex in imagePaths. A new ProImageShowerSaveHandler reports the result.
 */
package com.obmelia.shanyingbao.view.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.obmelia.shanyingbao.common.galleryimage.ImageLoader;

// 点击保存按钮后保存图片
class ProImageShowerSaveListener implements View.OnClickListener {
    final ProImageShowerActivity activity;

    ProImageShowerSaveListener(ProImageShowerActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("HandlerLeak")
    public void onClick(View v) {
        activity.copyPopup.dismiss();
        // selectedIndex must be a valid index into imagePaths, or get throws before saving starts.
        ImageLoader.saveImage(activity.imagePaths.get(activity.selectedIndex), new ProImageShowerSaveHandler(this));
    }
}
