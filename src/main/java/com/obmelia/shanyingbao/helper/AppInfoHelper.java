package com.obmelia.shanyingbao.helper;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Calendar;

/**
 * 应用信息：版本名与版权行。
 */
public class AppInfoHelper {
    public AppInfoHelper(Context context) {
    }

    /** 版本名，取不到时为空串 */
    public String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getCopyright(Context context) {
        return "Copyright © " + Calendar.getInstance().get(Calendar.YEAR) + " "
                + context.getApplicationInfo().loadLabel(context.getPackageManager());
    }
}
