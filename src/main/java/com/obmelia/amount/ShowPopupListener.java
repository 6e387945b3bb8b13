/*
 * Forwards each click on the field to IdKeyboard.showPopup(), which ignores it while a popup
 * already exists.
 */
package com.obmelia.amount;

import android.view.View;

class ShowPopupListener implements View.OnClickListener {
	final IdKeyboard keyboard;

	ShowPopupListener(IdKeyboard k) {
		this.keyboard = k;
	}

	@Override
	public void onClick(View v) {
		this.keyboard.showPopup();
	}
}
