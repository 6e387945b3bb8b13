/*
 * A package-private class with no fields or methods.
 */
package com.obmelia.shanyingbao.widgets;

class EmptyHolder {
}
