/*
 * Holds the views of one red envelope row, plus the owning activity. RedEnvelopeAdapter.getView
 * fills the views in and stores the holder as the row's tag.
 */
package com.obmelia.shanyingbao.view.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

class RedEnvelopeViewHolder {

    TextView volumeType;

    TextView redNum;

    TextView faceValue;

    TextView hasChange;

    TextView activationDate;

    TextView useDate;

    TextView effectiveDate;

    TextView stockType;

    LinearLayout layout;
    private  final RedEnvelopeActivity activity;

    RedEnvelopeViewHolder(RedEnvelopeActivity activity) {
        this.activity = activity;
    }
}
