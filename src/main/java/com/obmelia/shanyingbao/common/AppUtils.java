package com.obmelia.shanyingbao.common;

/**
 * 常用工具：提示、金额格式化、登录信息；由 CommonUtils2 完成。
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static void showToast(String msg) {
        CommonUtils2.showToast(msg);
    }

    public static String formatMoney(double money) {
        return CommonUtils2.formatMoney(money);
    }

    public static String getUnit(double money) {
        return CommonUtils2.getUnit(money);
    }

    /** 两位小数 */
    public static String formatTwoDecimals(double d) {
        return CommonUtils2.formatDecimal(d);
    }

    /** 数字字符串保留两位小数 */
    public static String formatDecimalString(String money) {
        return CommonUtils2.formatDecimal(money);
    }

    public static String getImei() {
        return CommonUtils2.getImei();
    }

    public static boolean isLoggedIn() {
        return CommonUtils2.isLogin();
    }

    public static void saveLoginInfo(String key, String token, String sessionId) {
        CommonUtils2.saveLoginInfo(key, token, sessionId);
    }

    public static void clearLoginInfo() {
        CommonUtils2.clearLoginInfo();
    }
}
