package com.obmelia.amount;

import android.text.TextUtils;
import android.view.View;

/**
 * Click listener for the decimal point key.
 */
class DotClickListener implements View.OnClickListener
{
    final AmountKeyboard amountKeyboard;

    DotClickListener(AmountKeyboard keyboard)
    {

        this.amountKeyboard = keyboard;

    }

    @Override
    public void onClick(View v)
    {
        amountKeyboard.amountText = amountKeyboard.editText.getText().toString().trim();

        if (!TextUtils.isEmpty(amountKeyboard.amountText)) {
            char[] chars = amountKeyboard.amountText.toCharArray();
            int dot = 0;
            for (int i = 0; i < chars.length; i++) {
                char temp = chars[i];
                if (temp == '.') {
                    dot += 1;
                }
            }
            if (dot == 0 ){
                amountKeyboard.amountText += ".";
                amountKeyboard.editText.setText(amountKeyboard.amountText);
                amountKeyboard.moveCursorToEnd();
            }

        } else {
            amountKeyboard.amountText += "0.";
            amountKeyboard.editText.setText(amountKeyboard.amountText);
            amountKeyboard.moveCursorToEnd();

        }

    }
}
