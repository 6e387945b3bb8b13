/*
 * Dialog key listener that returns true for back-key events whose repeat count is 0. This consumes
 * the back key so the dialog does not handle it. Other keys and repeated back events are passed
 * on.
 */
package com.obmelia.shanyingbao.common;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final BaseDialog dialog;

    BackKeyListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }
}
