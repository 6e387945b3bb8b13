/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package com.obmelia.shanyingbao;

public final class AppRoot {
}
