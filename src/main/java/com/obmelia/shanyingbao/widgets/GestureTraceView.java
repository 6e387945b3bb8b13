/*
 * Tracks a finger across the nine grid points, draws the connecting lines into an offscreen
 * bitmap, and builds the path as a string of point numbers such as 1235. On lift it either
 * compares that string with the given password and reports success or failure, or hands it over as
 * a newly entered pattern, through GestureCallback. Point state lives on the shared
 * GesturePointBean objects: 0 normal, 1 selected, 2 error. The path and lines stay after lift;
 * showErrorAndReset must run before the next gesture, or its digits are appended to the old ones.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.obmelia.shanyingbao.bean.GesturePointBean;
import com.obmelia.shanyingbao.common.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GestureTraceView extends View {
    /**
     * False while the error style is shown; set back to true only by ResetPathRunnable.
     */
    boolean touchEnabled = true;
    List<GesturePointBean> points;
    /**
     * Each drawn segment as a pair of points, replayed by drawPaths on every move.
     */
    List<Pair<GesturePointBean, GesturePointBean>> drawnPairs;
    /**
     * Digits of visited points in order, e.g. points 1, 2, 3 give 123.
     */
    StringBuilder pathBuilder;
    private int lastX;
    private int lastY;
    private GesturePointBean currentPoint;//用于界面展示的前一个被选中的点对象
    private int[] screenSize;
    private Paint paint;
    private Bitmap bitmap;
    private Canvas canvas;
    private GestureCallback callback;
    /**
     * Keyed by the two end numbers, smaller first, mapping to the point that lies between them on
     * the grid.
     */
    private Map<String, GesturePointBean> adjacentPoints;//两点相连路线上既存在的另一个点
    private String password;
    private boolean verifyMode;//是否是验证手势模式

    public GestureTraceView(final Context context, final List<GesturePointBean> points, final boolean verifyMode, final
    String pwd, final GestureCallback callback) {
        super(context);
        screenSize = CommonUtils.getScreenSize(context);//获取屏幕宽高
        paint = new Paint(Paint.DITHER_FLAG);
        // A square of the screen width, matching the size setParentView gives the view.
        bitmap = Bitmap.createBitmap(screenSize[0], screenSize[0], Bitmap.Config.ARGB_8888);
        canvas = new Canvas();
        canvas.setBitmap(bitmap);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        paint.setColor(Color.rgb(39, 175, 240));
        paint.setAntiAlias(true);
        this.points = points;
        this.drawnPairs = new ArrayList<>();
        // points must already hold all nine beans, or findPointByNum stores null values.
        this.initAdjacency();
        this.callback = callback;
        this.verifyMode = verifyMode;
        pathBuilder = new StringBuilder();
        password = pwd;
    }

    /**
     * 根据点的序号获取点的坐标点对象
     *
     * @param num 序号，1-9
     */
    private GesturePointBean findPointByNum(final int num) {
        for (GesturePointBean point : points) {
            if (point.getNum() == num) {
                return point;
            }
        }
        return null;
    }

    /**
     * 查找在某坐标点是否存在表示有效区的点的坐标对象
     */
    private GesturePointBean findPointAt(final int x, final int y) {
        // Bounds are inclusive on the left and top and exclusive on the right and bottom; touches
        // in the gaps between cells return null.
        for (GesturePointBean point : points) {
            final int leftx = point.getLeftX();
            final int rightx = point.getRightX();
            if ((x >= leftx) && (x < rightx)) {
                final int topy = point.getTopY();
                final int bottomy = point.getBottomY();
                if ((y >= topy) && (y < bottomy)) {
                    return point;
                }
            }
        }
        return null;
    }

    /**
     * 查找两点相连路线上既存在的另一个点
     */
    private GesturePointBean findConnectorPoint(final GesturePointBean one, final GesturePointBean another) {
        int onenum = one.getNum();
        int anothernum = another.getNum();
        String preIndex;
        // Orders the pair so 9 to 1 and 1 to 9 both use key 1,9, which maps to point 5.
        if (onenum < anothernum) {
            preIndex = onenum + "," + anothernum;
        } else {
            preIndex = anothernum + "," + onenum;
        }
        return adjacentPoints.get(preIndex);
    }

    /**
     * 初始化两点路线存在的点信息
     */
    private void initAdjacency() {
        // Only the eight straight lines that pass over a middle point are listed; any other pair
        // has no entry and yields null.
        adjacentPoints = new HashMap<>();
        adjacentPoints.put("1,3", findPointByNum(2));
        adjacentPoints.put("1,7", findPointByNum(4));
        adjacentPoints.put("1,9", findPointByNum(5));
        adjacentPoints.put("2,8", findPointByNum(5));
        adjacentPoints.put("3,7", findPointByNum(5));
        adjacentPoints.put("3,9", findPointByNum(6));
        adjacentPoints.put("4,6", findPointByNum(5));
        adjacentPoints.put("7,9", findPointByNum(8));
    }

    /**
     * 画所有被选中的路线
     */
    final void drawPaths() {
        // Wipes the whole bitmap first, which also removes the line that followed the finger on
        // the previous move.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        for (Pair<GesturePointBean, GesturePointBean> drawnPair : drawnPairs) {
            canvas.drawLine(drawnPair.first.getCenterX(), drawnPair.first.getCenterY(),
                    drawnPair.second.getCenterX(), drawnPair.second.getCenterY(), paint);
        }
    }

    /**
     * 画所有被选中的路线，错误样式
     */
    private void drawErrorPaths() {
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        // The paint stays red after this; onTouchEvent sets it back to blue on the next event.
        paint.setColor(Color.rgb(154, 7, 21));
        for (Pair<GesturePointBean, GesturePointBean> drawnPair : drawnPairs) {
            drawnPair.first.setPointState(2);//错误状态
            drawnPair.second.setPointState(2);
            canvas.drawLine(drawnPair.first.getCenterX(), drawnPair.first.getCenterY(),
                    drawnPair.second.getCenterX(), drawnPair.second.getCenterY(), paint);
        }
        invalidate();
    }

    /**
     * Nulls every drawing and list field, so any later touch, draw or reset would fail.
     */
    public void release() {
        paint = null;
        canvas = null;
        if (null != bitmap) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            bitmap = null;
        }

        points = null;
        drawnPairs = null;
        adjacentPoints = null;
    }

    /**
     * 显示错误样式并重置手势
     */
    public void showErrorAndReset(final long delayMillis) {
        // With a positive delay, touch is blocked and the path turns red until the reset runs;
        // with zero or less, the reset is posted at once and no error style is shown.
        if (delayMillis > 0) {
            touchEnabled = false;
            drawErrorPaths();
        }
        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // that has one, normally the UI thread.
        new Handler().postDelayed(new ResetPathRunnable(this), delayMillis);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (!touchEnabled) {
            // Consumes events while blocked so the gesture cannot change during the error display.
            return true;
        }
        paint.setColor(Color.rgb(39, 175, 240));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastX = (int) event.getX();
                lastY = (int) event.getY();
                // A down outside any point leaves currentPoint null; the first point entered
                // during the move then starts the path.
                currentPoint = this.findPointAt(lastX, lastY);
                if (currentPoint != null) {
                    currentPoint.setPointState(1);//选中状态
                    pathBuilder.append(currentPoint.getNum());
                }
                invalidate();
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                drawPaths();//画所有被选中的路线
                GesturePointBean cPoint = this.findPointAt((int) event.getX(), (int) event.getY());//当前所在的点
                if (currentPoint == null && cPoint == null) {//均不在有效点内，不在有效区域内
                    return true;
                }
                if (currentPoint == null) {//前一个点不在有效区域内，当前位置在有效点内
                    currentPoint = cPoint;
                    currentPoint.setPointState(1);
                    pathBuilder.append(currentPoint.getNum());
                }
                // Skipping state 1 means each point joins the path at most once.
                if (cPoint != null && !currentPoint.equals(cPoint) && 1 != cPoint.getPointState()) {
                    //当前所在的点在有效区域内，同前面滑动了的点不同，且没画过。画一条连接线
                    canvas.drawLine(currentPoint.getCenterX(), currentPoint.getCenterY(), cPoint.getCenterX(), cPoint
                            .getCenterY(), paint);
                    cPoint.setPointState(1);
                    //是否存在两点间的连接点
                    GesturePointBean connectorPoint = this.findConnectorPoint(currentPoint, cPoint);
                    // E.g. sliding from 1 onto 3: if 2 is still free the path becomes 1, 2, 3 with
                    // two segments; if 2 is already selected it is 1, 3 directly.
                    if (null == connectorPoint || 1 == connectorPoint.getPointState()) {
                        Pair<GesturePointBean, GesturePointBean> pair = new Pair<>(currentPoint, cPoint);
                        drawnPairs.add(pair);
                        pathBuilder.append(cPoint.getNum());
                        currentPoint = cPoint;
                    } else {//存在中间连接点，且未连接
                        Pair<GesturePointBean, GesturePointBean> pair = new Pair<>(currentPoint, connectorPoint);
                        drawnPairs.add(pair);
                        pathBuilder.append(connectorPoint.getNum());
                        pair = new Pair<>(connectorPoint, cPoint);
                        drawnPairs.add(pair);
                        pathBuilder.append(cPoint.getNum());
                        connectorPoint.setPointState(1);
                        currentPoint = cPoint;
                    }
                } else {//当前所在的点不在有效区域内，画一条线跟随手势
                    // Temporary line to the finger, erased by drawPaths on the next move.
                    canvas.drawLine(currentPoint.getCenterX(), currentPoint.getCenterY(), event.getX(), event.getY()
                            , paint);
                }
                invalidate();
            }
            break;
            case MotionEvent.ACTION_UP: {
                if (verifyMode) {//验证手势模式
                    // password must be non-null in verify mode.
                    if (password.equals(pathBuilder.toString())) {//手势和既定手势相同
                        callback.onVerifySuccess();
                    } else {//验证失败
                        callback.onVerifyFailure();
                    }
                } else {//录入手势模式
                    callback.onPatternEntered(pathBuilder.toString());
                }
            }
            default:
                break;
        }
        return true;
    }
}
