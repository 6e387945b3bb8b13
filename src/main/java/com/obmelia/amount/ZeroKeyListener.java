/*
 * Inserts "0" into IdKeyboard's field, using the same replace-or-insert rules as insertText()
 * after refreshing temp and checking the 18-character limit.
 */
package com.obmelia.amount;

import android.util.Log;
import android.view.View;

class ZeroKeyListener implements View.OnClickListener {

	final IdKeyboard keyboard;

	ZeroKeyListener(IdKeyboard k) {
		this.keyboard = k;
	}

	@Override
	public void onClick(View v) {
		this.keyboard.temp = this.keyboard.editText.getText().toString().trim();
		if (!keyboard.isLengthValid()) {
			return;
		}
		if (this.keyboard.flag == 1) {
			this.keyboard.tempCache = this.keyboard.temp;
			keyboard.temp = "";
			// String.valueOf(0x00) converts the int 0, so it yields "0", not a NUL character.
			keyboard.temp += String.valueOf(0x00);
			this.keyboard.editText.setText(keyboard.temp);
			this.keyboard.editText.setSelection(keyboard.temp.length());
			this.keyboard.flag = 0;
		} else {
			int start = this.keyboard.editText.getSelectionStart();
			// For "105" with the caret at 1, part1 "1" and part2 "05" give "1005", and the caret
			// moves to 2.
			if (start < keyboard.temp.length()) {
				String part1 = keyboard.temp.substring(0, start);
				String part2 = keyboard.temp.substring(start, keyboard.temp.length());
				this.keyboard.temp = part1 + String.valueOf(0x00) + part2;
				Log.i("TAG", "part1=============" + part1);
				Log.i("TAG", "part2=============" + part2);
				this.keyboard.editText.setText(this.keyboard.temp);
				this.keyboard.editText.setSelection(part1.length() + 1);
			} else {
				this.keyboard.temp += String.valueOf(0x00);
				this.keyboard.editText.setText(this.keyboard.temp);
				this.keyboard.editText.setSelection(keyboard.temp.length());
			}
		}
	}

}
