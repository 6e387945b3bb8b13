/*
 * Handles the result of the update check started by CommonUtils.initUpdate. When an update is
 * available, it shows either a custom dialog that cannot be cancelled or the library's own dialog,
 * depending on CommonUtils.forceUpdate. For the two other handled statuses, it shows a toast
 * unless suppressToast is set. Each handled status also marks the app's gesture as verified.
 */
package com.obmelia.shanyingbao.common;

import android.content.Context;
import android.view.Window;
import android.widget.Toast;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.widgets.UpdateDialog;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

final class UpdateListener implements UmengUpdateListener {
    final Context context;

    UpdateListener(Context context) {
        this.context = context;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        switch (updateStatus) {
            case 0:
                // forceUpdate is set by initUpdate when the server version is above the local one.
                if (CommonUtils.forceUpdate) {
                    String updateContent = updateInfo.updateLog;
                    String newVersionName = updateInfo.version;
                    // target_size is parsed as a byte count; for example 5242880 / 1048576 gives
                    // 5.00 MB. A non-numeric size makes parseDouble throw.
                    double fileSize = Double.parseDouble(updateInfo.target_size) / 1048576D;
                    // Uses the default locale, so some locales show a comma as the decimal
                    // separator.
                    String fileSizeStr = String.format("%.2f", fileSize);

                    UpdateDialog updateDialog = new UpdateDialog(context,
                            newVersionName, updateContent,
                            fileSizeStr, updateInfo);
                    updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Not cancellable, so neither back nor a touch outside can close the
                    // forced-update dialog.
                    updateDialog.setCancelable(false);
                    updateDialog.show();
                } else {
                    UmengUpdateAgent.showUpdateDialog(context, updateInfo);
                }
                // CommonUtils.app was set by initUpdate, which also registers this listener, so it
                // is set before this line runs.
                CommonUtils.app.setGestureVerified(true);
                break;
            case 1:
                CommonUtils.app.setGestureVerified(true);
                // suppressToast silences only the toasts; gesture verification above still
                // happens.
                if (!CommonUtils.suppressToast) {
                    Toast.makeText(context, context.getString(R.string.toast_update1),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                CommonUtils.app.setGestureVerified(true);
                if (!CommonUtils.suppressToast) {
                    Toast.makeText(context, context.getString(R.string.toast_update2),
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
