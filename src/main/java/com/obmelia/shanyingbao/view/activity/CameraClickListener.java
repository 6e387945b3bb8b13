/*
 * Camera button handler for the photo popup: a click asks the popup's owning activity to open the
 * camera and then closes the popup.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

class CameraClickListener implements View.OnClickListener {

    final PhotoPopupWindow popup;
    final BorrowMoneyCertificateActivity activity;

    CameraClickListener(PhotoPopupWindow photopopupwindow, BorrowMoneyCertificateActivity activity) {
        popup = photopopupwindow;
        this.activity = activity;
    }

    public void onClick(View view) {
        // Reaches the activity through the popup rather than through this listener's own activity
        // field.
        popup.activity.openCamera();
        popup.dismiss();
    }
}
