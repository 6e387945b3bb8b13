/*
 * Holds one static method, logException, which takes an Exception and returns without any effect.
 */
package com.obmelia.shanyingbao.common;

public class ExceptionUtils {

    public static void logException(Exception e) {
    }

}
