package com.obmelia.shanyingbao.common;

/**
 * 短提示（借款页面使用）。
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(String msg) {
        CommonUtils2.showToast(msg);
    }

    public static void toast(String msg) {
        CommonUtils2.showToast(msg);
    }
}
