/*
 * Snaps the wheel forward to the next item boundary and selects that item: with itemHeight 50,
 * scrollY 130 and remainder 30, it scrolls to 150 and selects index plus offset plus 1.
 */
package com.obmelia.shanyingbao.widgets;

class WheelSnapUpRunnable implements Runnable {
    final WheelScrollRunnable parent;
    final int offset;
    final int index;

    WheelSnapUpRunnable(WheelScrollRunnable wheelscrollrunnable, int i, int j) {
        parent = wheelscrollrunnable;
        offset = i;
        index = j;
    }

    public void run() {
        parent.wheel.smoothScrollTo(0, parent.wheel.scrollY - offset + parent.wheel.itemHeight);
        parent.wheel.selectedIndex = index + parent.wheel.offset + 1;
        parent.wheel.notifySelected();
    }
}
