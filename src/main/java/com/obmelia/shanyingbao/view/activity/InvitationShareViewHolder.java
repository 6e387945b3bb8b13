/*
 * Holds the icon and label views of one share cell, plus the adapter that created it, for
 * InvitationShareAdapter to fill per position.
 */
package com.obmelia.shanyingbao.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

class InvitationShareViewHolder {
    ImageView imageView;
    TextView textView;

    final InvitationShareAdapter adapter;

    InvitationShareViewHolder(InvitationShareAdapter adapter) {
        this.adapter = adapter;
    }
}
