/*
 * Cancel handler for UpdateDialog that ends the whole process with System.exit(0) instead of just
 * closing the dialog.
 */
package com.obmelia.shanyingbao.widgets;

import android.view.View;

class ExitClickListener implements View.OnClickListener{
    final UpdateDialog dialog;

    ExitClickListener(UpdateDialog confirmdialog) {
        dialog = confirmdialog;
    }

    @Override
    public void onClick(View v) {
        System.exit(0);
    }
}
