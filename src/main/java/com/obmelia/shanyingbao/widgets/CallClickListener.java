/*
 * Positive-button handler for CallDialog: it tries to dial a fixed phone number directly and
 * closes the dialog whether or not the call started.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obmelia.shanyingbao.common.CommonUtils2;

class CallClickListener implements View.OnClickListener {
    final CallDialog dialog;

    CallClickListener(CallDialog confirmdialog) {
        dialog = confirmdialog;
    }

    public void onClick(View view)
    {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:4000000000"));
            // NEW_TASK lets the call start even when the dialog's context is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            dialog.context.startActivity(intent);
        } catch (Exception e) {
            CommonUtils2.showToast("没有拨打电话的权限");
        }
        dialog.dismiss();
    }
}
