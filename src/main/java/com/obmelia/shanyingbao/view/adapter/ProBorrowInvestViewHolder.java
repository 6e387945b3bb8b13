/*
 * Caches the four text views of one investment row plus its adapter; only the adapter is set by
 * the constructor.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.widget.TextView;

class ProBorrowInvestViewHolder {
    final ProBorrowInvestAdapter adapter;
    TextView nameView; //投资人
    TextView timeView;//投资时间
    TextView amountView;//投资金额
    TextView statusView;//状态

    ProBorrowInvestViewHolder(ProBorrowInvestAdapter adapter){
        this.adapter=adapter;
    }

}
