/*
 * Makes a tap anywhere on a voucher row invert its check box, which in turn fires the check
 * listener that updates the voucher.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.view.View;

class ProRedEnvelopeClickListener implements View.OnClickListener {
    final ProRedEnvelopeAdapter adapter;
    final ProRedEnvelopeViewHolder holder;

    ProRedEnvelopeClickListener(ProRedEnvelopeAdapter adapter, ProRedEnvelopeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.checkBox.setChecked(!holder.checkBox.isChecked());
    }
}
