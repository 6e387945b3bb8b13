package com.obmelia.amount;

import android.app.Activity;
import android.widget.EditText;

public class KeyboardFactory {

	/**
	 * Type 0 gives IdKeyboard, 1 gives AmountKeyboard, and any other value gives null. The keyboard
	 * calls attach() itself when it is constructed.
	 */
	public static KeyboardBase create(Activity activity, int type, EditText editText) {
		KeyboardBase keyboardBase = null;
		switch (type) {
		case 0:
			keyboardBase = new IdKeyboard(activity, editText);
			break;
		case 1:
			keyboardBase = new AmountKeyboard(activity, editText);
			break;
		default:
			break;
		}
		return keyboardBase;

	}
}
