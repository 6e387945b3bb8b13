/*
 * Handles taps on the red-packet dialog's close icon: if that dialog is still showing, it
 * dismisses it and then shows a ConfirmDialog prompting the user to open an account.
 */
package com.obmelia.shanyingbao.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obmelia.shanyingbao.widgets.ConfirmDialog;

final class OpenAccountClickListener implements View.OnClickListener {
    final Dialog dialog;
    final Context context;

    OpenAccountClickListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Because of the showing check, a second tap after dismissal opens nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            ConfirmDialog confirmDialog = new ConfirmDialog(context, "开户", "注册成功，开户后就可以投资啦~", "前往开户", "暂不开户");
            if (confirmDialog != null && !confirmDialog.isShowing()) {
                confirmDialog.show();
            }
        }
    }
}
