/*
 * Holds views for both ProductAdapter row kinds; a given holder fills only the fields of its own
 * row type, and the rest stay null.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.widget.TextView;

import com.obmelia.shanyingbao.widgets.RoundProgressBar;

class ProductViewHolder {
    public TextView titleView;
    public RoundProgressBar progressBar;//进度条
    public TextView paddingView;//padding
    public TextView descView;//list title desc
    public TextView nameView;
    public TextView rateView;
    public TextView termView;
}
