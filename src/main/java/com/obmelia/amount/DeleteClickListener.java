package com.obmelia.amount;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

/**
 * Click listener for the delete key; removes the character before the cursor.
 */
class DeleteClickListener implements View.OnClickListener
{
    final AmountKeyboard amountKeyboard;

    DeleteClickListener(AmountKeyboard keyboard)
    {
        this.amountKeyboard = keyboard;
    }

    @Override
    public void onClick(View v)
    {
        amountKeyboard.amountText = amountKeyboard.editText.getText().toString();
        if (!TextUtils.isEmpty(amountKeyboard.amountText)) {
            int length = amountKeyboard.editText.getSelectionStart();
            if (length >0) {
                String part1 = amountKeyboard.amountText.substring(0, length - 1);
                Log.i("TAG", "part1===============" + part1);
                String part2 = amountKeyboard.amountText.substring(length, amountKeyboard.amountText.length());
                Log.i("TAG", "part2==============" + part2);
                String part3 = part1 + part2;
                Log.i("TAG", "part3========" + part3);

                amountKeyboard.amountText = part3;
                amountKeyboard.editText.setText(part3);
                amountKeyboard.editText.setSelection(length - 1);

            }
        }
    }
}
