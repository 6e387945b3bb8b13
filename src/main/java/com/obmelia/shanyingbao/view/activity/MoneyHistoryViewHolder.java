/*
 * Holds the seven text views of one money history row. MoneyHistoryAdapter looks them up from
 * item_money_history when it inflates a row.
 */
package com.obmelia.shanyingbao.view.activity;

import android.widget.TextView;

class MoneyHistoryViewHolder {

        final MoneyHistoryAdapter adapter;
        TextView bankNameView;
        TextView moneyView;
        TextView orderNumView;
        TextView poundageView;
        TextView statusView;
        TextView timeView;
        TextView typeView;

        MoneyHistoryViewHolder(MoneyHistoryAdapter moneyHistoryAdapter) {
            this.adapter = moneyHistoryAdapter;
        }
    }
