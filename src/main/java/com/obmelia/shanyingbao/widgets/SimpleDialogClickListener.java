package com.obmelia.shanyingbao.widgets;

import android.view.View;

/**
 * OK of SimpleDialog only closes it.
 */
class SimpleDialogClickListener implements View.OnClickListener {
    final SimpleDialog dialog;

    SimpleDialogClickListener(SimpleDialog d) {
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
