/*
 * Forwards a negative-button click to the builder's negativeListener with the dialog and
 * BUTTON_NEGATIVE; it does not dismiss the dialog, and the listener field is read at click time.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.DialogInterface;
import android.view.View;

class NegativeClickListener implements View.OnClickListener {
    final CustomDialogBuilder builder;
    final ThemedDialog dialog;

    NegativeClickListener(CustomDialogBuilder b, ThemedDialog d) {
        builder = b;
        dialog = d;
    }

    @Override
    public void onClick(final View v) {
        builder.negativeListener.onClick(dialog, DialogInterface
                .BUTTON_NEGATIVE);
    }
}
