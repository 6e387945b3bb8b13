/*
 * Toggles an EditText between plain and masked text as a checkbox changes: checked shows the
 * characters and unchecked hides them. bindPasswordToggle in CommonUtils2 attaches it.
 */
package com.obmelia.shanyingbao.common;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
final EditText editText;

PasswordVisibilityListener(EditText editText) {
        this.editText = editText;
        }

@Override
public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {//显示密码
        editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {//隐藏密码
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        //设置光标在字尾
        CharSequence text = editText.getText();
        // Puts the cursor after the last character once the display mode changes; only Spannable
        // text supports setting a selection.
        if (text instanceof Spannable) {
        Spannable spanText = (Spannable) text;
        Selection.setSelection(spanText, text.length());
        }
        }

        }
