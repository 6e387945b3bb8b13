/*
 * A RelativeLayout that measures itself as a square whose side is 0.7 of the incoming height spec
 * size. The two-argument constructor also reads the first SpTextView attribute as an integer into
 * ratio, with -1 as the default.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.obmelia.shanyingbao.StyleableIds;

public class SpRelativeLayout  extends RelativeLayout {
	private Context context;
	private double  ratio = 0.7;
	public SpRelativeLayout(Context context) {
		super(context);
	}

	public SpRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.SpTextView);
		ratio =array.getInteger(0, -1);
		array.recycle();
	}

	public SpRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	 @Override  
	 protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  
	        // getMode is applied to the EXACTLY constant itself, so both modes are always EXACTLY,
	        // whatever the parent passed.
	        int widthMode = MeasureSpec.getMode(MeasureSpec.EXACTLY);  
	        int heightMode = MeasureSpec.getMode(MeasureSpec.EXACTLY);  
	        int width = MeasureSpec.getSize(widthMeasureSpec);  
	        int height = MeasureSpec.getSize(heightMeasureSpec);  
	        // Both sides come from the height, e.g. a height spec of 400 gives 280 x 280; the
	        // width spec size doesn't affect the result.
	        super.onMeasure(MeasureSpec.makeMeasureSpec((int) (height * 0.7),widthMode),  
	                MeasureSpec.makeMeasureSpec((int) (height * 0.7), heightMode));  
	    }  
}
