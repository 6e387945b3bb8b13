/*
 * Negative-button handler for ConfirmDialog2 that only dismisses the dialog, with no callback to
 * the caller.
 */
package com.obmelia.shanyingbao.widgets;

import android.view.View;

class CancelClickListener implements android.view.View.OnClickListener {
    final ConfirmDialog2 dialog;

    CancelClickListener(ConfirmDialog2 confirmdialog) {
        dialog = confirmdialog;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
