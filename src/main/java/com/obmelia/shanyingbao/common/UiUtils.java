package com.obmelia.shanyingbao.common;

import android.widget.CheckBox;
import android.widget.EditText;

/**
 * 界面工具：提示与密码显示切换。
 */
public final class UiUtils {
    private UiUtils() {
    }

    public static void showToast(String msg) {
        CommonUtils2.showToast(msg);
    }

    public static void bindPasswordToggle(CheckBox checkbox, EditText editText) {
        CommonUtils2.bindPasswordToggle(checkbox, editText);
    }
}
