package com.obmelia.shanyingbao.bean;

import android.widget.ImageView;

import com.obmelia.shanyingbao.R;

/**
 * 手势面板上的一个点：有效区坐标、序号(1-9)和状态(0普通，1选中，2错误)
 */
public class GesturePointBean {
    private int leftX, rightX, topY, bottomY, centerX, centerY;
    private ImageView image;
    private int num;
    private int pointState;

    public GesturePointBean(int leftX, int rightX, int topY, int bottomY, ImageView image, int num) {
        this.leftX = leftX;
        this.rightX = rightX;
        this.topY = topY;
        this.bottomY = bottomY;
        this.centerX = (leftX + rightX) / 2;
        this.centerY = (topY + bottomY) / 2;
        this.image = image;
        this.num = num;
    }

    public void setPointState(int pointState) {
        this.pointState = pointState;
        image.setBackgroundResource(pointState == 1 ? R.drawable.gesture_node_pressed
                : pointState == 2 ? R.drawable.gesture_node_wrong : R.mipmap.a);
    }

    public int getPointState() { return pointState; }

    public int getLeftX() { return leftX; }

    public int getRightX() { return rightX; }

    public int getTopY() { return topY; }

    public int getBottomY() { return bottomY; }

    public int getCenterX() { return centerX; }

    public int getCenterY() { return centerY; }

    public int getNum() { return num; }
}
