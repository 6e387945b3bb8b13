/*
 * Caches four TextViews for name, phone, amount and status, plus a DealDetailAdapter reference.
 */
package com.obmelia.shanyingbao.view.activity;

import android.widget.TextView;

class ViewHolder {
    TextView nameText;

    TextView phoneText;

    TextView amountText;

    TextView statusText;

    final DealDetailAdapter parent;

    ViewHolder(DealDetailAdapter parent) {
        this.parent = parent;
    }
}
