package com.obmelia.amount;

import android.view.View;
import android.widget.Toast;

/**
 * Click listener for the zero key.
 */
class ZeroClickListener implements View.OnClickListener
{
    final AmountKeyboard amountKeyboard;

    ZeroClickListener(AmountKeyboard keyboard)
    {
        this.amountKeyboard = keyboard;
    }

    @Override
    public void onClick(View v)
    {
        amountKeyboard.amountText = amountKeyboard.editText.getText().toString().trim();


        if (amountKeyboard.isDecimalWithinLimit()) {
            if (amountKeyboard.presetSelected == 1) {
                // A preset was selected → change the text.
                double temp = Double.parseDouble(amountKeyboard.amountText + "0");
                if (temp > amountKeyboard.maxAmount) {
                    Toast.makeText(amountKeyboard.activity, "您输入的金额已超出最大范围", Toast.LENGTH_SHORT).show();
                    return;
                }
                amountKeyboard.amountText += "0";
                amountKeyboard.editText.setText(amountKeyboard.amountText);
                amountKeyboard.moveCursorToEnd();

                // Turn the selection off.
                amountKeyboard.presetSelected = 0;
            } else {
                char[] chars = amountKeyboard.amountText.toCharArray();
                if (!(chars.length == 1 && chars[0] == '0')) {
                    double temp = Double.parseDouble(amountKeyboard.amountText + "0");
                    if (temp > amountKeyboard.maxAmount) {
                        Toast.makeText(amountKeyboard.activity, "您输入的金额超出最大范围", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    amountKeyboard.amountText += "0";
                    amountKeyboard.editText.setText(amountKeyboard.amountText);
                    amountKeyboard.moveCursorToEnd();
                }
            }
        }
    }
}
