/*
 * Snaps the wheel back to the earlier item boundary and selects that item: scrollY 110 with
 * remainder 10 scrolls to 100 and selects index plus the wheel's offset.
 */
package com.obmelia.shanyingbao.widgets;

class WheelSnapDownRunnable implements Runnable {
    final WheelScrollRunnable parent;
    final int offset;
    final int index;

    WheelSnapDownRunnable(WheelScrollRunnable wheelscrollrunnable, int i, int j) {
        parent = wheelscrollrunnable;
        offset = i;
        index = j;
    }

    public void run() {
        parent.wheel.smoothScrollTo(0, parent.wheel.scrollY - offset);
        parent.wheel.selectedIndex = index + parent.wheel.offset;
        parent.wheel.notifySelected();
    }
}
