/*
 * Positive-button handler for InvestConfirmDialog: it notifies the InvestListener first, then
 * launches InvestActivity with the dialog's saved context, then dismisses.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Intent;
import android.view.View;

import com.obmelia.shanyingbao.view.activity.InvestActivity;

class InvestOpenClickListener implements android.view.View.OnClickListener {
    final InvestConfirmDialog dialog;

    InvestOpenClickListener(InvestConfirmDialog confirmdialog) {
        dialog = confirmdialog;
    }

    public void onClick(View view)
    {
        // A null listener throws here, before the activity starts.
        dialog.investListener.onInvest();
        Intent intent=new Intent();
        intent.setClass(dialog.context2, InvestActivity.class);
        dialog.context2.startActivity(intent);
        dialog.dismiss();
    }
}
