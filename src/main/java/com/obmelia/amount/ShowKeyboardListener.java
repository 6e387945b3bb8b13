package com.obmelia.amount;

import android.view.View;

/**
 * Shows the amount keyboard when the input field is clicked.
 */
class ShowKeyboardListener implements View.OnClickListener {
    final AmountKeyboard keyboard;

    ShowKeyboardListener(AmountKeyboard amountKeyboard) {
        keyboard = amountKeyboard;
    }
    @Override
    public void onClick(View v) {
        keyboard.showPopup();
    }
}
