/*
 * Handles the keypad's hide button: asks InputMethodManager to hide the system soft keyboard for
 * the field's window, then calls IdKeyboard.hideKeyboard() to close the custom keypad.
 */
package com.obmelia.amount;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardListener implements View.OnClickListener {
	final IdKeyboard m;

	HideKeyboardListener(IdKeyboard mSYKeyboardUtil) {
		m = mSYKeyboardUtil;
	}

	@Override
	public void onClick(View v) {

		InputMethodManager inputManager = (InputMethodManager) m.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(m.editText.getWindowToken(), 0);
		m.hideKeyboard();

	}
}
