package com.obmelia.shanyingbao.common;

import android.content.Context;

/**
 * dp与px转换
 */
public class DensityUtils {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
