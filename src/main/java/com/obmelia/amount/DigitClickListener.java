package com.obmelia.amount;

import android.view.View;

/**
 * Click listener for a digit key.
 */
class DigitClickListener implements View.OnClickListener
{
    final AmountKeyboard amountKeyboard;
    final String digit;


    DigitClickListener(AmountKeyboard amountKeyboard, String digit)
    {
        this.amountKeyboard = amountKeyboard;
        this.digit = digit;
    }

    @Override
    public void onClick(View v)
    {
        AmountKeyboard.access$3000(amountKeyboard, digit);
    }
}
