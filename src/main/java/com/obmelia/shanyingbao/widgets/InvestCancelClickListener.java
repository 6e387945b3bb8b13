/*
 * Negative-button handler for InvestConfirmDialog that only dismisses it; the InvestListener is
 * not called and no screen is opened.
 */
package com.obmelia.shanyingbao.widgets;

import android.view.View;

class InvestCancelClickListener implements android.view.View.OnClickListener {
    final InvestConfirmDialog dialog;

    InvestCancelClickListener(InvestConfirmDialog confirmdialog) {
        dialog = confirmdialog;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
