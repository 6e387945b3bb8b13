/*
 * Static helpers shared across the app: network type, date and phone formatting, navigation-bar
 * and screen size, storage paths, click throttling, bank icons and server time. initUpdate also
 * holds update state in static fields: it sets forceUpdate and app, and UpdateListener reads them,
 * together with suppressToast, when the update check returns. The path helpers choose between an
 * AppConstants path and the app's internal files directory, depending on whether external storage
 * is mounted.
 */
package com.obmelia.shanyingbao.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.view.WindowManager;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.bean.BorrowValueBean;
import com.umeng.update.UmengUpdateAgent;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.HashMap;

public class CommonUtils {

    /**
     * Set by initUpdate and read by UpdateListener, so initUpdate must run before the update
     * callback arrives.
     */
    static SybApplication app;
    /**
     * True only when the server version code is above the local one; UpdateListener then shows a
     * dialog that cannot be cancelled.
     */
    static boolean forceUpdate = false;
    /**
     * Stays -1 until initUpdate gets a non-empty version string, and keeps its last value if a
     * later call passes an empty one.
     */
    static int remoteVersionCode = -1;
    static int localVersionCode = -1;
    public static HashMap<String, Integer> bankIcons = new HashMap<String, Integer>();
    public static boolean suppressToast;
    /**
     * Starts at 0, so the first isFastClick call is never treated as fast.
     */
    private static long lastClickTime;

    /**
     * 获取当前网络状态
     *
     * @param context
     * @return 0：没有网络1：wifi网络2：cmwap网络3：cmnet网络
     */
    public static int getNetworkType(Context context) {
        // Returns on the first connected Wi-Fi or mobile entry, in the order getAllNetworkInfo
        // lists them. If none is found, the result stays 0.
        int netType = 0;
        if (context != null) {
            ConnectivityManager conn = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (conn != null) {
                NetworkInfo[] info = conn.getAllNetworkInfo();
                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            if (info[i].getType() == ConnectivityManager.TYPE_WIFI) {
                                netType = 1;
                                return netType;
                            } else if (info[i].getType() == ConnectivityManager.TYPE_MOBILE) {
                                String apn = info[i].getExtraInfo();
                                // A null or other APN fails both equalsIgnoreCase checks and gives
                                // 3. Only cmwap or cmwap:gsm, in any case, gives 2.
                                if (!"cmwap".equalsIgnoreCase(apn)
                                        && !"cmwap:gsm".equalsIgnoreCase(apn)) {
                                    netType = 3;
                                } else {
                                    netType = 2;
                                }
                                return netType;
                            }
                        }
                    }
                }
            }
        }
        return netType;
    }

    /**
     * 根据毫秒时间转换为日期
     *
     * @param millis
     * @return
     */
    public static String formatDate(long millis) {
        // Zero is treated as "no time" and gives an empty string instead of the epoch.
        if (millis == 0) {
            return "";
        } else {
            // The pattern has three spaces between date and time, and formatting uses the device's
            // default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
            return sdf.format(millis);
        }
    }

    /**
     * 隐藏手机中间几位数字
     *
     * @param phoneNumber
     * @return
     */
    public static String maskPhone(String phoneNumber) {
        String hidden = "";
        // Input shorter than 11 characters gives an empty string. Any characters after the
        // eleventh are dropped: abcdefghijk and abcdefghijkXY both become abc****hijk.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() >= 11) {
            hidden = new StringBuilder().append(phoneNumber.subSequence(0, 3)).append("****")
                    .append(phoneNumber.subSequence(7, 11)).toString();
        }
        return hidden;
    }

    public static void initUpdate(final Context context, String newVersionCode) {
        app = (SybApplication) context.getApplicationContext();
        if (!TextUtils.isEmpty(newVersionCode)) {
            // Integer.valueOf throws NumberFormatException on a non-numeric string.
            remoteVersionCode = Integer.valueOf(newVersionCode);
        }
        try {
            localVersionCode = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Remote 0 skips the check entirely. A remote value still at -1 is at most the local code,
        // so it runs a Wi-Fi-only, non-forced check.
        if (remoteVersionCode != 0) { // 版本号为0时不检测更新
            if (remoteVersionCode <= localVersionCode) {
                UmengUpdateAgent.setUpdateOnlyWifi(true);
                forceUpdate = false;
            } else {// 服务端版本高于本地时强制更新
                UmengUpdateAgent.setUpdateOnlyWifi(false);
                forceUpdate = true;
            }
            // Auto popup is turned off so that UpdateListener chooses which dialog to show.
            UmengUpdateAgent.setUpdateAutoPopup(false);
            UmengUpdateAgent.setUpdateListener(new UpdateListener(context));
            UmengUpdateAgent.update(context);
        }
    }

    public static boolean hasNavigationBar() {
        Resources rs = SybApplication.getInstance().getResources();
        boolean hasNavigation = false;
        // Starts from the framework's own setting; when the resource is not found, the id is 0 and
        // the default stays false.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigation = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // The system property overrides the resource: 1 means no navigation bar and 0 means
            // there is one. If reflection fails, the resource value is kept.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigation = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigation = true;
            }
        } catch (Exception e) {
        }
        return hasNavigation;
    }

    public static boolean isChineseChar(char c) {
        Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(c);

        // Besides ideographs, this also accepts general punctuation, CJK symbols and half- or
        // full-width forms, so characters such as a full-width comma also count.
        if (unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || unicodeBlock == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || unicodeBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || unicodeBlock == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
            return true;
        }
        return false;
    }

    public static int getNavigationBarHeight() {
        Resources rs = SybApplication.getInstance().getResources();
        int height = 0;
        int resourceId = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        // Returns 0 unless the framework dimension exists and hasNavigationBar reports a bar.
        if (resourceId > 0 && hasNavigationBar()) {
            height = rs.getDimensionPixelSize(resourceId);
        }
        return height;
    }

    public static boolean isAllChinese(String s) {
        // Returns false at the first character outside the accepted blocks. An empty string has no
        // characters to reject and gives true.
        boolean isAllChinese = false;
        int size = s.length();
        char[] charArray = s.toCharArray();
        for (int i = 0; i < size; i++) {
            if (!isChineseChar(charArray[i]))
                return isAllChinese;
        }
        return true;
    }

    public static int[] getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Returns the default display's size in pixels as {width, height}.
        return new int[]{wm.getDefaultDisplay().getWidth(),wm.getDefaultDisplay().getHeight()};
    }

    public static String getAppFilesPath(Context context) {
        String logFilePath = "";
        if (isExternalStorageMounted()) {
            // The AppConstants path is used as it is, while the internal fallback appends a suffix
            // to the files directory. getCachePath, getDataPath and getTempPath follow the same
            // pattern.
            logFilePath = AppConstants.logFilePath;
        } else {
            logFilePath = context.getFilesDir().getPath() + AppConstants.logFileSuffix;
        }
        return logFilePath;
    }

    public synchronized static boolean isFastClick() {
        long curTime = System.currentTimeMillis();
        boolean isFastClick = false;
        // lastClickTime moves only on accepted clicks. With taps at 0, 300 and 600 ms, the 300 ms
        // tap is fast and 600 ms is accepted, because it is 600 ms after 0. Math.abs also treats a
        // clock that moved backward by less than 500 ms as fast.
        if (Math.abs(curTime - lastClickTime) < 500) {
            isFastClick = true;
        } else {
            lastClickTime = curTime;
        }
        return isFastClick;
    }

    public static String getCachePath(Context context) {
        String logCachePath = "";
        if (isExternalStorageMounted()) {
            logCachePath = AppConstants.logZipPath;
        } else {
            logCachePath = context.getFilesDir().getPath() + AppConstants.logZipSuffix;
        }
        return logCachePath;
    }

    /**
     * Refills the shared static map on every call; put overwrites the same keys, so repeated calls
     * add no duplicates.
     */
    public static HashMap<String, Integer> getBankIcons() {
        bankIcons.put("BJRCB", R.drawable.beijingnongshang);
        bankIcons.put("BCCB", R.drawable.beijingyinhang);
        bankIcons.put("CBHB", R.drawable.bohaiyinhang);
        bankIcons.put("ICBC", R.drawable.gongshang_03);
        bankIcons.put("CEB", R.drawable.guangdayinyang);
        bankIcons.put("GDB", R.drawable.guangfayinhang);
        bankIcons.put("HZCB", R.drawable.hangzhouyinhang);
        bankIcons.put("HXB", R.drawable.huaxia);
        bankIcons.put("CCB", R.drawable.jianshe);
        bankIcons.put("BOCOM", R.drawable.jiaotong);
        bankIcons.put("CMBC", R.drawable.minsheng);
        bankIcons.put("NJCB", R.drawable.nanjing);
        bankIcons.put("ABC", R.drawable.nongyeyinhang);
        bankIcons.put("PINGAN", R.drawable.nongyeyinhang);
        bankIcons.put("SPDB", R.drawable.pufayinhang);
        bankIcons.put("SRCB", R.drawable.shanghainongcunshangye);
        bankIcons.put("BOS", R.drawable.shanghaiyinhang);
        bankIcons.put("SDB", R.drawable.shenzhenfazhanyinhang);
        bankIcons.put("CIB", R.drawable.xingyeyinhang);
        bankIcons.put("PSBC", R.drawable.youzhengchuxu);
        bankIcons.put("CMB", R.drawable.zhaoshangyinhang);
        bankIcons.put("MINTAI", R.drawable.zhejiangmintaishangye);
        bankIcons.put("ZJTLCB", R.drawable.zhejianglongtaishangye);
        bankIcons.put("CZB", R.drawable.zheshangyinhang);
        bankIcons.put("BOC", R.drawable.zhongguoyinhang);
        bankIcons.put("CITIC", R.drawable.zhongxinyinhang);

        // NOTFOUND holds the default drawable as a fallback entry.
        bankIcons.put("NOTFOUND", R.drawable.defaultbank_03);

        return bankIcons;
    }

    public static String getDataPath(Context context) {
        String logTempFilePath = "";
        if (isExternalStorageMounted()) {
            logTempFilePath = AppConstants.tempLogFilePath;
        } else {
            logTempFilePath = context.getFilesDir().getPath() + AppConstants.tempLogFileSuffix;
        }
        return logTempFilePath;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static String getTempPath(Context context) {
        String logTempZipPath = "";
        if (isExternalStorageMounted()) {
            logTempZipPath = AppConstants.tempLogZipPath;
        } else {
            logTempZipPath = context.getFilesDir().getPath() + AppConstants.tempLogZipSuffix;
        }
        return logTempZipPath;
    }

    public static long syncServerTime(Context context) {
        // Reads the stored server timestamp, defaulting to 0 when none is saved.
        long serverTimeStamp = PrefsUtil.getLong(context, "loc_serverTimeStamp", 0L);
        if (serverTimeStamp == 0) {
            serverTimeStamp = 0;
        }
        // Adds 2000 ms and publishes the result in BorrowValueBean.NetWork_time. With nothing
        // stored, the result is 2000.
        BorrowValueBean.NetWork_time = serverTimeStamp + 2000;
        return BorrowValueBean.NetWork_time;
    }

}
