/*
 * Holds app-wide static values that any code can reassign: type strings, timing limits in
 * milliseconds, numeric codes and limits, and file paths built from the external storage root.
 */
package com.obmelia.shanyingbao.common;

import android.os.Environment;

public class AppConstants {
    public static String registerType = "register";
    public static String findPasswordType = "find_password";

    /**
     * 180 * 1000 is 180,000 ms (three minutes) and 60 * 1000 is 60,000 ms; both are computed as
     * int and widened to long.
     */
    public static long codeValidMillis = 180 * 1000;
    public static long resendIntervalMillis = 60 * 1000;
    public static String typeCode1 = "4";
    public static String typeCode2 = "2";
    public static String typeCode3 = "4";
    public static String typeCode4 = "5";
    public static String typeCode5 = "7";
    public static int thresholdHigh = 900;
    public static int thresholdLow = 890;
    public static int retryCount = 5;

    public static String trueString = "true";
    public static String falseString = "false";

    /**
     * The full paths are built once, when the class loads. A later change of the storage root is
     * not picked up. The suffix fields hold the same file names without the root, so they can be
     * joined to another directory.
     */
    public static String tempLogFilePath = Environment
            .getExternalStorageDirectory().getPath() + "/Logtempsyb.log";
    public static String tempLogZipPath = Environment
            .getExternalStorageDirectory().getPath() + "/Logtempsyb.zip";
    public static String tempLogFileSuffix = "/Logtempsyb.log";
    public static String tempLogZipSuffix = "/Logtempsyb.zip";

    public static String logFilePath = Environment
            .getExternalStorageDirectory().getPath() + "/Logsyb.log";
    public static String logZipPath = Environment
            .getExternalStorageDirectory().getPath() + "/Logsyb.zip";
    public static String logFileSuffix = "/Logsyb.log";
    public static String logZipSuffix = "/Logsyb.zip";

    public static String downloadImagePath = Environment
            .getExternalStorageDirectory().getPath() + "/Download/138.jpg";
}
