package com.obmelia.shanyingbao.view.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

class PersonKeyListener implements DialogInterface.OnKeyListener {
    final PersonFragment personFragment;

    PersonKeyListener(PersonFragment personFragment) {
        this.personFragment = personFragment;
    }

    /**
     * Consumes the first back press so the back key does not close the dialog.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }
}
