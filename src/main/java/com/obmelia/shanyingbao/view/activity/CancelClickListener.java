/*
 * Cancel button handler for the photo popup: a click only dismisses the popup, and the stored
 * activity reference is never used.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final PhotoPopupWindow popup;
    final BorrowMoneyCertificateActivity activity;

    CancelClickListener(PhotoPopupWindow photopopupwindow, BorrowMoneyCertificateActivity borrowmoneycertificateactivity) {
        super();
        popup = photopopupwindow;
        activity = borrowmoneycertificateactivity;
    }

    public void onClick(View view) {
        popup.dismiss();
    }
}
