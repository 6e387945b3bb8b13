/*
 * A TextView that measures itself as a square: the smaller of the two spec sizes, optionally
 * scaled by a ratio string that the two-argument constructor reads from the first SpTextView
 * attribute.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obmelia.shanyingbao.StyleableIds;

public class SpTextView extends TextView {
	private Context context;
	private String ratio;

	int measuredSize;

	public SpTextView(Context context) {
		super(context);
	}

	public SpTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.SpTextView);
		ratio =array.getString(0);
		array.recycle();
	}

	public SpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Spec sizes are used whatever their mode, and the superclass measure is skipped, so the
		// text content has no effect on the size.
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		measuredSize = Math.min(heightSize, widthSize);
		// ratio is read only by the two-argument constructor. When it is null, the side is left
		// unscaled.
		if (ratio != null) {
			// The compound assignment truncates back to int, e.g. a minimum of 201 with ratio
			// "0.5" gives 100. A non-numeric ratio throws NumberFormatException here.
			measuredSize *= Double.parseDouble(ratio);
		}
		this.setMeasuredDimension(measuredSize, measuredSize);
	}

}
