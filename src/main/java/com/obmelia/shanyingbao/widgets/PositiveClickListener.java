/*
 * Forwards a positive-button click to the builder's positiveListener with the dialog and
 * BUTTON_POSITIVE; it does not dismiss the dialog, and the listener field is read at click time.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.DialogInterface;
import android.view.View;

class PositiveClickListener implements View.OnClickListener {
    final CustomDialogBuilder builder;
    final ThemedDialog dialog;

    PositiveClickListener(CustomDialogBuilder b, ThemedDialog d) {
        builder = b;
        dialog = d;
    }

    @Override
    public void onClick(final View v) {
        builder.positiveListener.onClick(dialog, DialogInterface
                .BUTTON_POSITIVE);
    }
}
