package com.obmelia.amount;

import android.view.View;

/**
 * Click listener for a preset amount key.
 */
class AmountClickListener implements View.OnClickListener
{
    final AmountKeyboard amountKeyboard;

    final int plusAmount;


    AmountClickListener(AmountKeyboard keyboard , int amount)
    {
        this.amountKeyboard = keyboard;
        this.plusAmount = amount;
    }

    @Override
    public void onClick(View v)
    {
        amountKeyboard.addAmount(plusAmount);
    }
}
