/*
 * Two callbacks, onPrevious and onNext, with no arguments or results.
 */
package com.obmelia.shanyingbao.widgets;

public interface UpTextActionListener {
    public void onPrevious();

    public void onNext();
}
