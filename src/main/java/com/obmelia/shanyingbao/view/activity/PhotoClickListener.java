/*
 * Album button handler for the photo popup: a click opens the picture-picking activity and then
 * closes the popup.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.view.View;

class PhotoClickListener implements View.OnClickListener {

    final PhotoPopupWindow popup;
    final BorrowMoneyCertificateActivity activity;

    PhotoClickListener(PhotoPopupWindow photopopupwindow, BorrowMoneyCertificateActivity activity) {
        popup = photopopupwindow;
        this.activity = activity;
    }

    public void onClick(View view) {
        // The intent is built from the popup's activity, so the new screen starts from the
        // borrowing certificate activity.
        Intent intent = new Intent(popup.activity,FromPhotoGetPicActivity.class);
        popup.activity.startActivity(intent);
        popup.dismiss();
    }
}
