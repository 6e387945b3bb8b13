/*
 * Inserts one fixed string, a digit or "X", into IdKeyboard's field when its key is clicked,
 * unless the length limit is reached.
 */
package com.obmelia.amount;

import android.view.View;

class DigitKeyListener implements View.OnClickListener {
	final String digit;
	final IdKeyboard m;

	DigitKeyListener(IdKeyboard k, String digit) {
		this.m = k;
		this.digit = digit;
	}

	@Override
	public void onClick(View v) {
		// temp must be refreshed first because isLengthValid() measures temp, not the field.
		this.m.temp = this.m.editText.getText().toString().trim();
		if (this.m.isLengthValid()) {
			this.m.insertText(this.digit);
		}
	}

}
