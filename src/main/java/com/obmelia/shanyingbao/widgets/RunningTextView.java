/*
 * Extends TextView with the settings for an animated number display: a frame count defaulting to
 * 25, a DecimalFormat defaulting to two decimals, a two-thread executor and a RunningTextHandler
 * bound to this view, alongside value and currentValue, which start at zero.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RunningTextView extends TextView {

	private int frames = 25;
	private ExecutorService executor;

	DecimalFormat formatter;

	public double value;
	double currentValue = 0;
	Handler handler;

	public RunningTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public RunningTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	/**
	 * Both constructors call this, so every instance gets its own thread pool, formatter and
	 * handler.
	 */
	private void init(){
        executor = Executors.newFixedThreadPool(2);
		formatter = new DecimalFormat("0.00");
		handler = new RunningTextHandler(this);
	}

	public int getFrames() {
		return frames;
	}

	/**
	 * The pattern uses DecimalFormat syntax, e.g. "0.00" formats 3.5 as 3.50, and an invalid
	 * pattern throws IllegalArgumentException.
	 */
	public void setFormat(String pattern) {
		formatter = new DecimalFormat(pattern);
	}

	public void setFrames(int frames) {
		this.frames = frames;
	}

}
