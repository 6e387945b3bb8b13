/*
 * Closes the gesture-cancel dialog on click, then calls ButterKnife's unbind with this listener as
 * the target.
 */
package com.obmelia.shanyingbao.widgets;

import android.view.View;

import butterknife.ButterKnife;

class DismissClickListener implements View.OnClickListener {
    final GestureCancelDialog dialog;

    DismissClickListener(final GestureCancelDialog d) {
        dialog = d;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
        ButterKnife.unbind(this);
    }
}
