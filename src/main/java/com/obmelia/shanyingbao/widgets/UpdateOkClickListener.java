/*
 * OK handler for UpdateDialog that installs a package already downloaded for this UpdateResponse
 * when UmengUpdateAgent reports one, and otherwise starts the download.
 */
package com.obmelia.shanyingbao.widgets;

import android.view.View;

import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.lang.reflect.Field;

class UpdateOkClickListener implements View.OnClickListener{
    final UpdateDialog dialog;

    UpdateOkClickListener(UpdateDialog confirmdialog) {
        dialog = confirmdialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // Looks up a field named mShowing on this listener's superclass and sets it to false;
            // any exception is printed and the install or download still goes ahead.
            Field field= this.getClass().getSuperclass().getDeclaredField("mShowing");
            field.setAccessible(true);
            // 通过反射将 mShowing 字段设为 false
            field.set(this, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        File downloadFile = UmengUpdateAgent.downloadedFile(dialog.context,dialog.response);

        if (downloadFile != null) {
            UmengUpdateAgent.startInstall(dialog.context, downloadFile);
        } else {
            UmengUpdateAgent.startDownload(dialog.context, dialog.response);
        }
    }
}
