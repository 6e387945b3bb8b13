package com.obmelia.shanyingbao.view.activity;

import android.text.Editable;
import android.text.InputType;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

// 投资金额输入框只接受自定义金额键盘的输入：不弹系统键盘，不处理按键
class AmountKeyListener implements KeyListener {
    final ProBuyActivity activity;

    AmountKeyListener(ProBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_NULL;
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return false;
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
    }
}
