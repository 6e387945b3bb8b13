/*
 * Empty class with no fields, methods or constructors.
 */
package com.obmelia.shanyingbao.common;

public class EmptyHelper {
}
