/*
 * Decides at launch whether to show a swipeable intro of up to five full-screen images or go
 * straight to SplashActivity, by comparing the installed version code with the one stored under
 * "isFirst"; setting the static shouldShowGuide forces the intro. When the intro is shown,
 * initViews first records the current version, then builds one page per image that loaded and
 * wires the ViewPager, its page-change listener, the close button and a row of dots. Every touch
 * passes through a GestureDetector before normal dispatch, and onDestroy recycles whatever bitmaps
 * were loaded.
 */
package com.obmelia.shanyingbao.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import cn.jpush.android.api.JPushInterface;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.BitmapLoader;
import com.obmelia.shanyingbao.view.adapter.GuidePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {
	public static boolean shouldShowGuide = false;

	private GuidePagerAdapter pagerAdapter;
	private DisplayMetrics displayMetrics;
	private float density;
	private LinearLayout pointContainer;
	int pageIndex = 0;
	Button closeButton;
	private List<View> pageViews;
	private ViewPager viewPager;

	private Bitmap guideBitmap1;
	private Bitmap guideBitmap2;
	private Bitmap guideBitmap3;
	private Bitmap guideBitmap4;
	private Bitmap guideBitmap5;

	int versionCode;

	/**
	 * Storing the version before the pages are built means a later launch with the same version
	 * skips the intro, even if this one is left halfway. Any image for which loadBitmap returns
	 * null is skipped, so the page list can hold fewer than five views.
	 */
	private void initViews() {

		PrefsUtil.putInt2(this, "isFirst", versionCode);

		pageViews = new ArrayList<View>();
		// Made before the first load and used only if guide1 loads; guide2 to guide4 each get a
		// fresh ImageView inside their branch.
		ImageView imageView = new ImageView(this);

		guideBitmap1 = BitmapLoader.loadBitmap(R.mipmap.guide1);
		if (null != guideBitmap1) {

			imageView.setScaleType(ScaleType.CENTER_CROP);
			imageView.setImageBitmap(guideBitmap1);
			pageViews.add(imageView);
		}

		guideBitmap2 = BitmapLoader.loadBitmap(R.mipmap.guide2);
		if (null != guideBitmap2) {
			imageView = new ImageView(this);

			imageView.setScaleType(ScaleType.CENTER_CROP);
			imageView.setImageBitmap(guideBitmap2);
			pageViews.add(imageView);
		}

		guideBitmap3 = BitmapLoader.loadBitmap(R.mipmap.guide3);
		if (null != guideBitmap3) {
			imageView = new ImageView(this);
			imageView.setScaleType(ScaleType.CENTER_CROP);
			imageView.setImageBitmap(guideBitmap3);
			pageViews.add(imageView);
		}

		guideBitmap4 = BitmapLoader.loadBitmap(R.mipmap.guide4);
		if (null != guideBitmap4) {
			imageView = new ImageView(this);
			imageView.setScaleType(ScaleType.CENTER_CROP);
			imageView.setImageBitmap(guideBitmap4);
			pageViews.add(imageView);
		}

		imageView = new ImageView(this);
		guideBitmap5 = BitmapLoader.loadBitmap(R.mipmap.guide5);
		if (null != guideBitmap5) {
			imageView.setScaleType(ScaleType.CENTER_CROP);
			imageView.setImageBitmap(guideBitmap5);
			pageViews.add(imageView);
		}

		pointContainer = (LinearLayout) this.findViewById(R.id.linear_point);
		closeButton = (Button) this.findViewById(R.id.btn_close_guide);
		closeButton.setOnClickListener(new GuideStartClickListener(this));
		viewPager = (ViewPager) this.findViewById(R.id.myViewPager_MAct);
		pagerAdapter = new GuidePagerAdapter(pageViews);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
		initIndicators();
		updateIndicators();
	}

	/**
	 * Always adds five 14x14-pixel dots, whatever the page count; each dot after the first gets a
	 * 20-pixel left margin, so the row spans 5*14 + 4*20 = 150 pixels.
	 */
	private void initIndicators() {
		for (int i = 0; i < 5; i++) {
			View indicator = new View(this);
			getResources();
			LayoutParams params = new LayoutParams(14, 14);
			if (0 != i) {
				// 点的间距(单位像素)
				params.leftMargin = 20;
			}
			indicator.setLayoutParams(params);
			indicator.setBackgroundResource(R.drawable.selector_point);
			pointContainer.addView(indicator);
		}
	}

	/**
	 * 刷新滚动到的位置
	 */
	final void updateIndicators() {
		// Only the dot matching the current item is enabled, so selector_point can draw it in its
		// enabled state; the modulo maps, for example, item 6 to dot 1.
		int index = viewPager.getCurrentItem() % 5;
		for (int i = 0; i < pointContainer.getChildCount(); i++) {
			pointContainer.getChildAt(i).setEnabled(i == index);
		}
	}

	private GestureDetector gestureDetector;
	int swipeOffset;

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// When the detector built on GuideFlingListener reports the gesture as handled, the event
		// becomes ACTION_CANCEL so child views such as the pager drop it, yet it still goes
		// through super so the dispatch chain stays consistent.
		if (gestureDetector.onTouchEvent(event)) {
			event.setAction(MotionEvent.ACTION_CANCEL);
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 不是任务栈的根且由桌面图标启动时，直接关闭本页面
		if (!isTaskRoot()) 
		{
			Intent mainIntent = getIntent();
			String action = mainIntent.getAction();
			if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action))
			{
				finish();
				return;
			}
		}

		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		density = displayMetrics.density;
		gestureDetector = new GestureDetector(new GuideFlingListener(this));
		// A third of the screen width, e.g. 360 pixels on a 1080-pixel-wide display.
		swipeOffset = displayMetrics.widthPixels / 3;
		// Both window settings come before setContentView, which requestWindowFeature requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// 当前应用版本号
		try {
			// If the lookup throws, versionCode stays 0 and the comparison below runs on that
			// value.
			versionCode = getPackageManager().getPackageInfo(getPackageName(),
					0).versionCode;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// 上次记录的版本号
		int oldVersionCode = PrefsUtil.getInt(this, "isFirst",0);

		// The static flag skips the version check and always shows the intro.
		if (shouldShowGuide) {
			setContentView(R.layout.activity_carouse);
			initViews();
			return;
		}

		// 首次安装程序，或者升级程序
		if (0 == oldVersionCode || versionCode != oldVersionCode) {

			// Example: stored 3 with installed 4 shows the intro; stored 4 with installed 4 goes
			// to SplashActivity.
			setContentView(R.layout.activity_carouse);
			initViews();
		} else {// 版本未变，直接进入启动页
			startActivity(new Intent(GuideActivity.this, SplashActivity.class));
			GuideActivity.this.finish();
		}

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 及时清空数据并回收图片
		pageViews = null;
		viewPager = null;
		gestureDetector = null;
		// The isRecycled checks stop a bitmap from being recycled twice; images that never loaded
		// are null and skipped.
		if (guideBitmap1 != null && !guideBitmap1.isRecycled()) {
			guideBitmap1.recycle();
			guideBitmap1 = null;
		}
		if (guideBitmap2 != null && !guideBitmap2.isRecycled()) {
			guideBitmap2.recycle();
			guideBitmap2 = null;
		}
		if (guideBitmap3 != null && !guideBitmap3.isRecycled()) {
			guideBitmap3.recycle();
			guideBitmap3 = null;
		}
		if (guideBitmap4 != null && !guideBitmap4.isRecycled()) {
			guideBitmap4.recycle();
			guideBitmap4 = null;
		}
		if (guideBitmap5 != null && !guideBitmap5.isRecycled()) {
			guideBitmap5.recycle();
			guideBitmap5 = null;
		}
		System.gc();

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Reports this activity's pause, and in onResume its resume, to the JPush SDK.
		JPushInterface.onPause(this);
	}


	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
	}



}
