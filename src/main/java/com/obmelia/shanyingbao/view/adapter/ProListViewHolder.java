/*
 * Holds the name, term and rate text views and the progress bar of one product row for reuse by
 * ProListAdapter.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.widget.TextView;

import com.obmelia.shanyingbao.widgets.RoundProgressBar;

class ProListViewHolder {
    final ProListAdapter adapter;
    TextView nameView;
    TextView termView;
    TextView rateView;
    RoundProgressBar progressBar;

    ProListViewHolder(ProListAdapter adapter) {
        this.adapter = adapter;
    }
}
