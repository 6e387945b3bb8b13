/*
 * Returns a GestureTraceView to its starting state: a new empty path string, no segments, a blank
 * bitmap, every point in state 0, and touch allowed again.
 */
package com.obmelia.shanyingbao.widgets;

import com.obmelia.shanyingbao.bean.GesturePointBean;

final class ResetPathRunnable implements Runnable {
    final GestureTraceView traceView;

    ResetPathRunnable(GestureTraceView v) {
        traceView = v;
    }

    @Override
    public void run() {
        traceView.pathBuilder = new StringBuilder();
        traceView.drawnPairs.clear();
        traceView.drawPaths();
        for (GesturePointBean point : traceView.points) {
            point.setPointState(0);//恢复普通状态
        }
        traceView.invalidate();
        // Touch is re-enabled last, only after the cleared view has been invalidated.
        traceView.touchEnabled = true;
    }
}
