/*
 * Caches the four text views and the image view of one message row, looked up when MessageAdapter
 * inflates a row.
 */
package com.obmelia.shanyingbao.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

class MessageViewHolder {

        final MessageAdapter adapter;
        TextView categoryView;
        TextView dateView;
        ImageView imageView;
        TextView nameView;
        TextView senderView;

        MessageViewHolder(MessageAdapter messageAdapter) {
            this.adapter = messageAdapter;
        }
    }
