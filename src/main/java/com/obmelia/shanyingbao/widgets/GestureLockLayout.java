/*
 * Builds the 3x3 gesture grid as nine ImageViews sized from the screen width, and records each
 * cell's touch rectangle in a list of GesturePointBean shared with a GestureTraceView. The trace
 * view handles touches and drawing, while this layout places the dots. setParentView sizes both
 * views to a square of screen width and adds them to a parent, trace view first.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.GesturePointBean;
import com.obmelia.shanyingbao.common.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class GestureLockLayout extends ViewGroup {
    /**
     * The inset on each side of a cell is cellSize / marginDivisor.
     */
    private int marginDivisor = 6;//格子间距份数
    private int cellSize;//单个格子大小
    private int[] screenSize;
    private Context context;
    private List<GesturePointBean> points;
    private boolean verifyMode;//是否是验证手势模式
    private GestureTraceView traceView;

    public GestureLockLayout(final Context context, final boolean verifyMode, final String password, final GestureCallback callback) {
        super(context);
        screenSize = CommonUtils.getScreenSize(context);
        // One third of the screen width, so three cells span the full width.
        cellSize = screenSize[0] / 3;
        points = new ArrayList<>();
        this.context = context;
        this.verifyMode = verifyMode;
        // Must run before the trace view is built, because its constructor looks up points by
        // number to fill its adjacency table.
        initPoints();
        traceView = new GestureTraceView(context, points, verifyMode, password, callback);
    }

    /**
     * 初始化手势面板点
     */
    private void initPoints() {
        for (int i = 0; i < 9; i++) {
            final ImageView root = new ImageView(context);//界面点
            root.setBackgroundResource(R.mipmap.a);
            this.addView(root);
            invalidate();
            int col = i % 3;
            int row = i / 3;
            // E.g. width 1080 gives cellSize 360 and inset 60, so point 1 covers 60 to 300 on both
            // axes and point 5 covers 420 to 660.
            int leftx = col * cellSize + cellSize / marginDivisor;//有效区左上x坐标
            int topy = row * cellSize + cellSize / marginDivisor;//有效区左上y坐标
            int rightx = col * cellSize + cellSize - cellSize / marginDivisor;//有效区右下x坐标
            int bottomy = row * cellSize + cellSize - cellSize / marginDivisor;//有效区右下y坐标
            // Argument order is left, right, top, bottom; numbers run 1 to 9 row by row.
            GesturePointBean gpb = new GesturePointBean(leftx, rightx, topy, bottomy, root, i + 1);
            points.add(gpb);
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // After this the layout must not be used again; clearPattern and setParentView would hit
        // nulled fields.
        screenSize = null;
        points = null;
        if (traceView != null) {
            traceView.release();
            traceView = null;
        }
    }


    /**
     * 显示错误样式并重置手势
     */
    public void clearPattern(final long delayMillis) {
        traceView.showErrorAndReset(delayMillis);
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        // Repeats the initPoints arithmetic so each dot's drawn bounds match the rectangle stored
        // in its bean.
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            int col = i % 3;
            int row = i / 3;
            int leftx = col * cellSize + cellSize / marginDivisor;//有效区左上x坐标
            int topy = row * cellSize + cellSize / marginDivisor;//有效区左上y坐标
            int rightx = col * cellSize + cellSize - cellSize / marginDivisor;//有效区右下x坐标
            int bottomy = row * cellSize + cellSize - cellSize / marginDivisor;//有效区右下y坐标
            child.layout(leftx, topy, rightx, bottomy);
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 设置父布局
     */
    public void setParentView(final ViewGroup parentLayout) {
        int size = screenSize[0];
        LayoutParams params = new LayoutParams(size, size);//面板大小与屏幕宽同
        this.setLayoutParams(params);
        traceView.setLayoutParams(params);
        // The trace view is added first, so this layout and its dots are drawn above the lines.
        parentLayout.addView(traceView);
        parentLayout.addView(this);
    }
}
