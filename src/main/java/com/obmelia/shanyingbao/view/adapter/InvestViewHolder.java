/*
 * Holds the five text views of one investment row so that InvestListAdapter can rebind a recycled
 * row without looking them up again.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.widget.TextView;

class InvestViewHolder {
    final InvestListAdapter adapter;
    TextView captionView;
    TextView amountView;
    TextView investTimeView;
    TextView paidAmountView;
    TextView endTimeView;

    InvestViewHolder(InvestListAdapter adapter) {
        this.adapter = adapter;
    }
}
