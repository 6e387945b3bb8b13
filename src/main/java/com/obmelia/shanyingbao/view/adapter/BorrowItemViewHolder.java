/*
 * Holds the text views of one borrow row and its BorrowAdapter; the constructor sets only the
 * adapter, so each view stays null until assigned.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.widget.TextView;

class BorrowItemViewHolder {
    final BorrowAdapter adapter;
    TextView captionView;
    TextView rateView;
    TextView amountView;
    TextView timeView;
    TextView statusView;
    TextView creditedView;
    TextView extraView;

    BorrowItemViewHolder(BorrowAdapter adapter){
        this.adapter=adapter;
    }

}
