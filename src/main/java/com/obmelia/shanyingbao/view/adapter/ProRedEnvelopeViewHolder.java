/*
 * Holds the six text views and the check box of one voucher row, so that ProRedEnvelopeAdapter and
 * the row click listener can reach them without lookups.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

class ProRedEnvelopeViewHolder {
    final ProRedEnvelopeAdapter adapter;
    TextView balanceView;
    TextView endTimeView;
    TextView cardNumView;
    TextView activeTimeView;
    TextView cardNameView;
    TextView amountView;
    CheckBox checkBox;

    ProRedEnvelopeViewHolder(ProRedEnvelopeAdapter adapter) {
        this.adapter = adapter;
    }
}
