/*
 * Dialog key listener that returns true for Back key events with repeat count 0, marking them
 * handled so the dialog ignores a normal Back press; every other key returns false.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BaseDialogKeyListener implements DialogInterface.OnKeyListener {

    private final BaseActivity activity;

    BaseDialogKeyListener(BaseActivity activity) {
        this.activity = activity;
    }

    public boolean onKey(DialogInterface dialog, int keyCode,
                         KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0;
    }

}
