/*
 * Shows a countdown on one button. Each tick disables the button and shows the whole seconds left,
 * and finishing enables it again and restores its label.
 */
package com.obmelia.shanyingbao.common;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;

import com.obmelia.shanyingbao.R;

public class CodeCountDownTimer extends CountDownTimer {

    Button button;
    /**
     * Zero selects the branches that also set text size and background drawable; any other value
     * changes only text, clickability and color.
     */
    private int mode = 0;

    public CodeCountDownTimer(long millisInFuture, long countDownInterval,
                              Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onFinish() {
        if (mode == 0) {
            button.setClickable(true);
            button.setText("获取验证码");
            button.setTextSize(14.f);
            button.setBackgroundResource(R.drawable.shape_login_buttom);
            button.setTextColor(Color.WHITE);
        } else {
            button.setClickable(true);
            button.setText("获取验证码");
            button.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mode == 0) {
            button.setClickable(false);
            // Integer division truncates, so 59,999 ms left shows 59, and the last tick can show
            // 0.
            button.setText("再次发送(" + millisUntilFinished / 1000 + ")");
            button.setTextSize(14.f);
            button.setTextColor(Color.BLACK);
            button.setBackgroundResource(R.drawable.shape_button_login_autocode);
        } else {
            button.setClickable(false);
            button.setText("再次发送(" + millisUntilFinished / 1000 + ")");
            button.setTextColor(Color.WHITE);
        }
    }
}
