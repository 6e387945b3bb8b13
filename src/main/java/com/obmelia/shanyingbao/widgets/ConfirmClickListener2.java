/*
 * Click handler for the confirm dialog's positive button: it asks the dialog's presenter to show
 * feedback, then dismisses the dialog.
 */
package com.obmelia.shanyingbao.widgets;

import android.view.View;

class ConfirmClickListener2 implements View.OnClickListener {
    final ConfirmDialog3 dialog;

    ConfirmClickListener2(ConfirmDialog3 d) {
        dialog = d;
    }

    @Override
    public void onClick(final View v) {
        dialog.confirmListener.showFeedback();
        dialog.dismiss();
    }
}
