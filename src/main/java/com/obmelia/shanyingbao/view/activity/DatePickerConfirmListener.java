/*
 * Confirm handler for a date picker dialog that writes the chosen date into the borrow screen's
 * last-time field as year-month-day.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.DialogInterface;
import android.widget.DatePicker;

class DatePickerConfirmListener implements DialogInterface.OnClickListener {

    private final BorrowMoneyActivity owner;
    private final  DatePicker picker;

    DatePickerConfirmListener(BorrowMoneyActivity owner, DatePicker picker) {
        this.owner = owner;
        this.picker = picker;
    }

    public void onClick(DialogInterface dialog, int which) {
        int i = this.picker.getYear();
        // DatePicker months are zero-based, hence the +1 (index 0 becomes 1). No part is
        // zero-padded, so a single-digit month or day stays one digit.
        int j = this.picker.getMonth() + 1;
        int k = this.picker.getDayOfMonth();
        this.owner.etInputBorrowmoneyLasttime.setText(i + "-" + j + "-" + k);
    }

}
