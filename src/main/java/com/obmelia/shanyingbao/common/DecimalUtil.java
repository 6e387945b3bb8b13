/*
 * Does decimal arithmetic on strings through BigDecimal, so no binary floating-point error enters.
 * Input that does not parse throws NumberFormatException.
 */
package com.obmelia.shanyingbao.common;

import java.math.BigDecimal;

public class DecimalUtil {
    public static String formatDecimal(String src, int scale) {
        // Half-even sends ties to the even neighbor: "2.345" at scale 2 gives "2.34", while
        // "2.355" gives "2.36".
        return setScale2(src, scale, BigDecimal.ROUND_HALF_EVEN);
    }

    public static String setScale2(String src, int scale, int roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(src);
        return b.setScale(scale, roundingMode).toString();
    }

    public static String add2(String left, String right) {
        BigDecimal bLeft = new BigDecimal(left);
        BigDecimal bRight = new BigDecimal(right);
        return bLeft.add(bRight).toString();
    }
}
