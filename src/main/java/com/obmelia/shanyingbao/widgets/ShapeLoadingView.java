/*
 * Draws a loading shape that morphs from circle to square to triangle and back to circle.
 * startAnimation sets animating and invalidates. Each onDraw while animating adds a fixed step to
 * progress, draws the in-between shape in a colour blended by ArgbEvaluator, and calls invalidate
 * to request the next frame. Once progress passes the shape's limit, shape moves to the next type
 * and animating turns false, so the next draw is the static shape. That draw resets progress and,
 * for square and triangle, sets offsetX and offsetY for the following morph.
 */
package com.obmelia.shanyingbao.widgets;

import android.animation.ArgbEvaluator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.obmelia.shanyingbao.R;

public class ShapeLoadingView extends View {

    private ShapeType shape = ShapeType.SHAPE_CIRCLE;
    private Paint paint;
    private float progress;
    private Interpolator interpolator = new DecelerateInterpolator();
    private ArgbEvaluator evaluator = new ArgbEvaluator();
    private int triangleColor, circleColor, rectColor;
    /**
     * Control-point spread for the static circle: each Bézier control lies curveFactor / 2 of the
     * view size on either side of an edge midpoint, and the circle morph grows outward from this
     * value.
     */
    private float curveFactor = 0.5522848f;
    /**
     * Set by the static square and triangle draws and read by the morph that follows, so each
     * morph relies on its static shape having been drawn at least once.
     */
    private float offsetX, offsetY = 0;
    //当前是否正在动画中
    public boolean animating = false;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ShapeLoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    public ShapeLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public ShapeLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ShapeLoadingView(Context context) {
        super(context);
        initPaint();
    }

    /**
     * These map fractions of the view to pixels, e.g. scaleX(0.5f) on a 120 px wide view is 60.
     */
    private float scaleX(float val) {
        return getWidth() * val;
    }

    private float scaleY(float val) {
        return getHeight() * val;
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.triangle));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        setBackgroundColor(getResources().getColor(R.color.view_bg));
        triangleColor = getResources().getColor(R.color.triangle);
        circleColor = getResources().getColor(R.color.circle);
        rectColor = getResources().getColor(R.color.rect);
    }

    /**
     * Calling this again during a morph only requests another frame; progress keeps advancing from
     * where it was.
     */
    public void startAnimation(){
        animating = true;
        invalidate();
    }

    public ShapeType getShape() {
        return shape;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // While GONE, nothing is drawn and no further invalidate is requested, which pauses a
        // morph until setVisibility makes the view visible again.
        if(getVisibility()==View.GONE){
            return;
        }
        switch (shape) {
            case SHAPE_CIRCLE:
                // The static circle is four cubic curves from top to right, bottom, left and back
                // to top, each passing through the midpoint of a view edge.
                if (!animating) {
                    paint.setColor(getResources().getColor(R.color.circle));
                    float val = curveFactor;
                    Path path = new Path();
                    path.moveTo(scaleX(0.5f), scaleY(0));
                    path.cubicTo(scaleX(0.5f + val / 2.0f), 0, scaleX(1.0f), scaleY(0.5f - val / 2.0f),
                            scaleX(1.0f), scaleY(0.5f));
                    path.cubicTo(scaleX(1.0f), scaleX(0.5f + val / 2.0f),
                            scaleX(0.5f + val / 2.0f), scaleY(1.0f), scaleX(0.5f),
                            scaleY(1.0f));
                    path.cubicTo(scaleX(0.5f - val / 2.0f), scaleX(1.0f), scaleX(0.0f),
                            scaleY(0.5f + val / 2.0f), scaleX(0.0f), scaleY(0.5f));
                    path.cubicTo(scaleX(0.0f), scaleX(0.5f - val / 2.0f),
                            scaleX(0.5f - val / 2.0f), scaleY(0f), scaleX(0.5f), scaleY(0f));
                    progress = 0f;
                    path.close();
                    canvas.drawPath(path, paint);
                } else {
                    // calculate c' of cubic bezier
                    float r = curveFactor + progress;
                    // r is taken before the step, and the morph ends when progress + r reaches
                    // 1.9: frame 6 gives 0.72 + 1.1523 = 1.87 and frame 7 gives 0.84 + 1.2723 =
                    // 2.11. It therefore lasts seven frames, pushing the controls toward the
                    // corners, and its colour gets 84% of the way to rectColor.
                    double interpolatedProgress = 0.12;
                    progress += interpolatedProgress;
                    if (progress + r >= 1.9f) {
                        // switch to RECT
                        shape = ShapeType.SHAPE_RECT;
                        animating = false;
                    }
                    int color = (int) evaluator.evaluate(progress, circleColor,
                            rectColor);
                    paint.setColor(color);
                    Path path = new Path();
                    path.moveTo(scaleX(0.5f), scaleY(0));
                    path.cubicTo(scaleX(0.5f + r / 2.0f), scaleY(0), scaleX(1.0f),
                            scaleY(0.5f - r / 2.0f), scaleX(1.0f), scaleY(0.5f));
                    path.cubicTo(scaleX(1.0f), scaleX(0.5f + r / 2.0f),
                            scaleX(0.5f + r / 2.0f), scaleY(1.0f), scaleX(0.5f),
                            scaleY(1.0f));
                    path.cubicTo(scaleX(0.5f - r / 2.0f), scaleX(1.0f), scaleX(0.0f),
                            scaleY(0.5f + r / 2.0f), scaleX(0.0f), scaleY(0.5f));
                    path.cubicTo(scaleX(0.0f), scaleX(0.5f - r / 2.0f),
                            scaleX(0.5f - r / 2.0f), scaleY(0.0f), scaleX(0.5f), scaleY(0f));
                    path.close();
                    canvas.drawPath(path, paint);
                    // The next frame is requested even on the frame that ended the morph, so the
                    // static shape is drawn right away.
                    invalidate();
                }
                break;

            case SHAPE_RECT:
                if (!animating) {
                    paint.setColor(getResources().getColor(R.color.rect));
                    // These are where the square's bottom corners end up after the next morph:
                    // 0.067 of the width in from each side and 0.75 of the height down.
                    offsetX = scaleX(0.066987306f);
                    offsetY = scaleY(0.75f);
                    Path path = new Path();
                    path.moveTo(scaleX(0.0f), scaleY(0.0f));
                    path.lineTo(scaleX(1.0f), scaleY(0.0f));
                    path.lineTo(scaleX(1.0f), scaleY(1.0f));
                    path.lineTo(scaleX(0.0f), scaleY(1.0f));
                    path.close();
                    progress = 0f;
                    canvas.drawPath(path, paint);
                } else {
                    // next shape is TRIANGLE
                    progress += 0.15;
                    if (progress >= 1.0f) {
                        shape = ShapeType.SHAPE_TRIANGLE;
                        animating = false; // stop...
                        progress = 1.0f;
                    }
                    int color = (int) evaluator.evaluate(progress, rectColor,
                            triangleColor);
                    paint.setColor(color);
                    Path path = new Path();
                    // The first top point moves right by progress times half the width, and the
                    // second point's x is taken from the height; on a square view both reach the
                    // centre at progress 1.
                    path.moveTo(scaleX(progress * 0.5f), 0);
                    path.lineTo(scaleY(1.0f - progress * 0.5f), 0f);
                    float dx = offsetX * progress;
                    float dy = (scaleY(1.0f) - offsetY) * progress;
                    path.lineTo(scaleX(1f) - dx, scaleY(1f) - dy);
                    path.lineTo(scaleX(0f) + dx, scaleY(1f) - dy);
                    path.close();
                    canvas.drawPath(path, paint);
                    invalidate();
                }
                break;

            case SHAPE_TRIANGLE:
                if (!animating) {
                    Path path = new Path();
                    paint.setColor(getResources().getColor(R.color.triangle));
                    float x = scaleX(0.5f);
                    float y = scaleY(0);
                    path.moveTo(x, y);
                    float rightX = scaleX(1.0f);
                    // The apex is at the top centre, and the base corners are at the left and
                    // right edges, 0.8660254 of the height down.
                    float baseY = scaleY(0.8660254f);
                    path.lineTo(rightX, baseY);
                    x = scaleY(0);
                    path.lineTo(x, baseY);
                    // These are the starting control offsets for the triangle-to-circle morph and
                    // must be set here before that morph begins.
                    offsetX = scaleX(0.28349364f);
                    offsetY = scaleY(0.375f);
                    progress = 0f;
                    path.close();
                    canvas.drawPath(path, paint);
                } else {
                    // Seven steps of 0.1611113 pass 1.0 (six reach about 0.967). The colour is
                    // blended before the clamp, so only the geometry uses progress 1 on the last
                    // frame.
                    progress += 0.1611113;
                    int color = (int) evaluator.evaluate(progress, triangleColor,
                            circleColor);
                    paint.setColor(color);
                    //下一个状态图形是Circle
                    Path path = new Path();
                    float topX = scaleX(0.5f);
                    path.moveTo(topX, scaleY(0));
                    if (progress >= 1.0f) {
                        //动画结束,切换图形状态
                        shape = ShapeType.SHAPE_CIRCLE;
                        animating = false;
                        progress = 1.0f;
                    }
                    // The side controls move outward and up as progress rises. At progress 1 the x
                    // offset is 0.2835w - 0.2556w * sqrt(3), about -0.159w, and the y offset is
                    // 0.375h - 0.2556h, about 0.119h.
                    float curveOffsetX = offsetX - (scaleX(progress
                            * (1.0f - 0.74444443f)) * (float) Math.sqrt(3));
                    float curveOffsety = offsetY - scaleY(progress * (1.0f - 0.74444443f));
                    float controlX = scaleX(1.0f)-curveOffsetX;
                    float baseY= scaleY(0.75f);
                    path.quadTo(controlX, curveOffsety,scaleX(0.9330127f),baseY);
                    // The bottom control drops from 0.75h to 0.75h + 2 * 0.2556h * progress, about
                    // 1.261h at progress 1, which bulges the base downward toward a round bottom.
                    float bottomY = scaleY(progress * 2 * (1.0f - 0.74444443f) + 0.75f);
                    path.quadTo(scaleX(0.5f), bottomY,  scaleX(0.066987306f),baseY);
                    path.quadTo(curveOffsetX, curveOffsety, scaleX(0.5f), scaleY(0));
                    path.close();
                    canvas.drawPath(path, paint);
                    invalidate();
                }
                break;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Redrawing on becoming visible lets a morph paused by GONE continue from its saved
        // progress.
        if(visibility == View.VISIBLE){
            invalidate();
        }
    }
}
