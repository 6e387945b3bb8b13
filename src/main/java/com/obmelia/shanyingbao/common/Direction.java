/*
 * Two-value enum with the constants LEFT and RIGHT.
 */
package com.obmelia.shanyingbao.common;

public enum Direction {
    LEFT, RIGHT;
}
