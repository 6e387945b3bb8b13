/*
 * Deletes the character just before the caret in IdKeyboard's field and moves the caret back one
 * place, keeping the shared temp field in step with the text.
 */
package com.obmelia.amount;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

class BackspaceKeyListener implements View.OnClickListener {
	final IdKeyboard m;

	BackspaceKeyListener(IdKeyboard n) {
		this.m = n;
	}

	@Override
	public void onClick(View v) {
		this.m.temp = this.m.editText.getText().toString();
		if (TextUtils.isEmpty(this.m.temp)) {
			return;
		} else {
			int startSelection = this.m.editText.getSelectionStart();
			String part1;
			String part2;
			// Nothing happens when the field is empty or the caret is at 0; for "12345" with the
			// caret at 3, part1 "12" and part2 "45" give "1245" and the caret lands at 2.
			if (startSelection > 0) {
				part1 = this.m.temp.substring(0, startSelection - 1);
				Log.i("TAG", "part1===============" + part1);
				part2 = this.m.temp.substring(startSelection, this.m.temp.length());
				Log.i("TAG", "part2==============" + part2);
				this.m.temp = part1 + part2;
				Log.i("TAG", "part3========" + this.m.temp);
				this.m.editText.setText(this.m.temp);
				this.m.editText.setSelection(startSelection - 1);
			}
		}
	}
}
