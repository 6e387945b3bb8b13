/*
 * Click handler that opens AccountOverviewActivity from the owning ConfirmDialog's context and
 * then dismisses that dialog.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Intent;
import android.view.View;

import com.obmelia.shanyingbao.view.activity.AccountOverviewActivity;

class AccountOverviewClickListener implements android.view.View.OnClickListener {
    final ConfirmDialog dialog;

    AccountOverviewClickListener(ConfirmDialog confirmdialog) {
        dialog = confirmdialog;
    }

    public void onClick(View view)
    {
        // The dialog's context field is package-private, so this listener can build and start the
        // intent with it.
        dialog.context.startActivity(new Intent(dialog.context, AccountOverviewActivity.class));
        dialog.dismiss();
    }
}
