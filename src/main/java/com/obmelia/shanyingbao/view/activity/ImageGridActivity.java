/*
 * Shows the local images passed in the "imagelist" intent extra as a selectable grid, with a title
 * bar and a done button. initViews needs titleBar already bound: it sets up the title bar,
 * initializes the ImageManager singleton with the application context, reads the list, then builds
 * the grid. The grid's ImageGridAdapter receives the list and the ImageGridHandler, reports
 * selection counts through ImageGridCountListener, and item taps go to ImageGridItemClickListener.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.GridView;

import butterknife.Bind;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.image.ImageItem;
import com.obmelia.shanyingbao.common.image.ImageManager;
import com.obmelia.shanyingbao.view.adapter.ImageGridAdapter;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.util.List;

/**
 * <p>
 * 拍照上传，获取本地的图片
 * </p>
 */
public class ImageGridActivity extends BaseActivity {

	List<ImageItem> images;
	GridView gridView;
	ImageGridAdapter adapter;
	ImageManager imageManager;
	Button button;
	@Bind(R.id.title_bar)
	TitleBar titleBar;

	Handler handler = new ImageGridHandler(this);

	@Override
	public void handleIntentExtras(Bundle extras) {

	}

	@SuppressWarnings("unchecked")
	@Override
	public void initViews() {

		// 自定义头布局
		titleBar.setTitle_text(getString(R.string.titlebar_recharge));
		titleBar.setPadding(-10, 0, 15, 0);
		titleBar.setLeft_tv_IsVisibility(true);
		titleBar.setRight_tv_IsVisibility(false);
		titleBar.setTopBarClickListener(new ImageGridTitleListener(this));

		imageManager = ImageManager.getInstance();
		imageManager.init(getApplicationContext());

		Intent intent = getIntent();
		// getSerializableExtra returns null when the extra is absent, and the value is handed on
		// to the adapter unchanged.
		images = (List<ImageItem>) intent.getSerializableExtra("imagelist");

		initGridView();

		button = (Button) findViewById(R.id.bt);
		button.setOnClickListener(new ImageGridDoneClickListener(this));
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_image_grid;
	}

	@Override
	protected boolean isSlideAnimation() {
		return false;
	}

	@Override
	protected Direction getTransitionDirection() {
		return null;
	}

	/**
	 * 初始化 图片网格
	 */
	private void initGridView() {
		gridView = (GridView) findViewById(R.id.gridview);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter = new ImageGridAdapter(ImageGridActivity.this, images, handler);
		gridView.setAdapter(adapter);
		// The count listener is set after setAdapter, so it is attached only once the grid already
		// shows the adapter.
		adapter.setSelectionCountListener(new ImageGridCountListener(this));
		gridView.setOnItemClickListener(new ImageGridItemClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Swaps in an empty layout, then empties the image list object in place before dropping
		// the field.
		setContentView(R.layout.activity_empty);
		if (images != null) {
			images.clear();
			images = null;
		}
		if (gridView != null) {
			gridView = null;
		}
		adapter = null;
		button = null;
	}
}
