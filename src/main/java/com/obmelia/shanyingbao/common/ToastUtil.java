package com.obmelia.shanyingbao.common;

/**
 * 短提示。
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showToast(String msg) {
        CommonUtils2.showToast(msg);
    }

    public static void show(String msg) {
        CommonUtils2.showToast(msg);
    }
}
