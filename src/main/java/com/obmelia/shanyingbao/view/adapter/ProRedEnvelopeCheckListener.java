/*
 * Writes each change of a voucher row's check box back to that voucher's ischeck flag, which
 * ProRedEnvelopeAdapter reads when it rebinds the row.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.widget.CompoundButton;

import com.obmelia.shanyingbao.bean.ProRedEnvelopeBean.Data;

class ProRedEnvelopeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ProRedEnvelopeAdapter adapter;
    final Data item;

    ProRedEnvelopeCheckListener(ProRedEnvelopeAdapter adapter, Data data) {
        this.adapter = adapter;
        this.item = data;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean ischeck) {
        item.ischeck = ischeck;
    }
}
