/*
 * Positive-button handler for ConfirmDialog2 that calls the registered ConfirmListener and does
 * not dismiss, leaving that to the listener.
 */
package com.obmelia.shanyingbao.widgets;

import android.view.View;

class ConfirmClickListener implements android.view.View.OnClickListener {
    final ConfirmDialog2 dialog;

    ConfirmClickListener(ConfirmDialog2 confirmdialog) {
        dialog = confirmdialog;
    }

    public void onClick(View view)
    {
    	// setConfirmListener must have been called first, because the field is read without a null
    	// check.
    	dialog.confirmListener.onConfirm();
    }
}
