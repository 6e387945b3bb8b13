/*
 * Shows a swipeable gallery of the image paths passed in the intent extra "imagePath", opening at
 * the index in extra "ID" (0 if absent). Page changes go to a GalleryPageListener and image events
 * to a ProImageShowerCallback, both given this activity. showCopyPopup opens a bottom-right popup
 * whose copy button triggers ProImageShowerSaveListener. The pager adapter is released in
 * onDestroy.
 */
package com.obmelia.shanyingbao.view.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.galleryimage.GalleryViewPager;
import com.obmelia.shanyingbao.common.galleryimage.ImagePagerAdapter;

import java.util.ArrayList;

public class ProImageShowerActivity extends Activity {

	private ImagePagerAdapter imageAdapter;
	private ViewPager.OnPageChangeListener pageListener = new GalleryPageListener(
			this);
	ArrayList<String> imagePaths;
	int selectedIndex;

	PopupWindow copyPopup;

	/**
	 * Inflates a fresh popup view on every call and replaces copyPopup, so only the latest popup
	 * stays referenced. The popup has a transparent background and is focusable and
	 * outside-touchable.
	 */
	final void showCopyPopup(View view) {

		LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mPopupView = mLayoutInflater.inflate(
				R.layout.msg_popupwindow, null);
		copyPopup = new PopupWindow(mPopupView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		copyPopup.setOutsideTouchable(true);
		copyPopup.setFocusable(true);
		copyPopup.setBackgroundDrawable(new ColorDrawable(0));

		copyPopup.showAtLocation(view, Gravity.RIGHT | Gravity.BOTTOM, 0, 0);
		Button copyBtn = (Button) mPopupView.findViewById(R.id.msg_popup_copy);
		copyBtn.setOnClickListener(new ProImageShowerSaveListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imageshower);
		GalleryViewPager galleryViewPager = (GalleryViewPager) findViewById(R.id.viewpager);

		imagePaths = getIntent().getStringArrayListExtra("imagePath");
		galleryViewPager.setOnPageChangeListener(pageListener);
		// Keeps two pages on each side of the current one alive, so neighbouring images are ready
		// when swiping.
		galleryViewPager.setOffscreenPageLimit(2);

		imageAdapter = new ImagePagerAdapter(this, imagePaths,
				new ProImageShowerCallback(this));

		galleryViewPager.setAdapter(imageAdapter);

		galleryViewPager.setCurrentItem(getIntent().getIntExtra("ID", 0));


	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		imageAdapter.release();
		imageAdapter = null;

	}

}
