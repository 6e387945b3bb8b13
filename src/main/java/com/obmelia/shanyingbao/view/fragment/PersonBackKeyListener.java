/*
 * Dialog key listener that consumes the first back-key event (repeat count 0) by returning true.
 * Every other key event returns false and is left to the dialog.
 */
package com.obmelia.shanyingbao.view.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

class PersonBackKeyListener implements DialogInterface.OnKeyListener {

    final PersonFragment personFragment;

    PersonBackKeyListener(PersonFragment personFragment) {
        this.personFragment = personFragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 拦截返回键，使弹窗不被关闭
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }
}
