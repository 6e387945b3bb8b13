/*
 * Click handler for SingleButtonDialog's only visible button; it dismisses the dialog and does
 * nothing else.
 */
package com.obmelia.shanyingbao.widgets;

import android.view.View;

class SingleButtonDismissListener implements android.view.View.OnClickListener {
    final SingleButtonDialog dialog;

    SingleButtonDismissListener(SingleButtonDialog confirmdialog) {
        dialog = confirmdialog;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
