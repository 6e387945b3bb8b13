/*
 * Three shape choices: triangle, filled rectangle and filled circle.
 */
package com.obmelia.shanyingbao.widgets;

public enum ShapeType {
	SHAPE_TRIANGLE,

	/**
	 * 实心矩形
	 */
	SHAPE_RECT,

	/**
	 * 实心圆
	 */
	SHAPE_CIRCLE;
}
