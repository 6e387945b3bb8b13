/*
 * Shows the device's image buckets in a grid under a title bar. initViews configures the title bar
 * and initializes the ImageManager singleton with the application context. It then fetches the
 * buckets and only after that builds the grid adapter from them, so loadImages has to run before
 * setupGrid. Grid item clicks and title bar clicks go to separate listener classes that each
 * receive this activity.
 */
package com.obmelia.shanyingbao.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.image.ImageBucket;
import com.obmelia.shanyingbao.common.image.ImageBucketAdapter;
import com.obmelia.shanyingbao.common.image.ImageManager;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.util.List;

public class FromPhotoGetPicActivity extends BaseActivity {
	@Bind(R.id.title_bar)
	TitleBar titleBar;
	@Bind(R.id.gridview)
	GridView gridview;
	List<ImageBucket> imageBuckets;
	ImageManager imageManager;
	ImageBucketAdapter gridAdapter;
	/**
	 * Static, so one decoded bitmap is shared across instances and can be read without an activity
	 * reference; each loadImages call replaces it with a fresh decode.
	 */
	public static Bitmap addPicIcon;

	private void loadImages(){
		// imageManager must already be initialized; initViews calls init with the application
		// context just before this.
		imageBuckets = imageManager.getImageBuckets(true);
		addPicIcon = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_addpic_unfocused);
	}

	private void setupGrid(){
		// The adapter is built from the imageBuckets fetched in loadImages; if setupGrid ran first
		// it would receive null.
		gridAdapter = new ImageBucketAdapter(FromPhotoGetPicActivity.this, imageBuckets);
		gridview.setAdapter(gridAdapter);
		gridview.setOnItemClickListener(new PhotoItemClickListener(FromPhotoGetPicActivity.this));
	}

	@Override
	public void handleIntentExtras(Bundle extras) {

	}

	@Override
	public void initViews() {
		titleBar.setTitle_text(getString(R.string.titlebar_photoGetPic));
		titleBar.setPadding(-10,0,15,0);
		titleBar.setLeft_tv_IsVisibility(true);
		titleBar.setRight_tv_IsVisibility(false);
		titleBar.setTopBarClickListener(new FromPhotoGetPicTitleListener(this));
		imageManager = ImageManager.getInstance();
		imageManager.init(getApplicationContext());
		loadImages();
		setupGrid();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_image_bucket;
	}

	@Override
	protected boolean isSlideAnimation() {
		return false;
	}

	@Override
	protected Direction getTransitionDirection() {return null;}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @Bind fields titleBar and gridview from this activity's views.
		ButterKnife.bind(this);
	}
}
