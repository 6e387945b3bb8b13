/*
 * Holds the title and icon views of one investment row, plus the owning activity, for
 * GoodInvestmentAdapter.
 */
package com.obmelia.shanyingbao.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

class GoodInvestmentViewHolder {
    TextView titleView;
    ImageView iconView;

    final GoodInvestmentActivity activity;

    GoodInvestmentViewHolder(GoodInvestmentActivity activity) {
        this.activity = activity;
    }
}
