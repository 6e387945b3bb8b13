/*
 * Dismiss callback tied to a ResultDialog; it keeps the dialog reference and takes no action when
 * the dialog closes.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {

	final ResultDialog dialog;

    DialogDismissListener(ResultDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

}
