/*
 * Click listener that dismisses the BaseDialog it holds; BaseDialog attaches one to its negative
 * button.
 */
package com.obmelia.shanyingbao.common;

import android.view.View;

import butterknife.ButterKnife;

class DismissClickListener implements View.OnClickListener {
    final BaseDialog dialog;

    DismissClickListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ButterKnife.unbind(this);
    }
}
