/*
 * Backs an image picker grid that allows one selection at a time. Each cell loads a thumbnail
 * through a BitmapCache, shows a selection mark and frame when its ImageItem is selected, and
 * installs an ImageGridClickListener that toggles the selection. Selection state lives in three
 * places that the click listener keeps in step: the item's selected flag, selectedCount, and the
 * selectedPaths map. Changes are reported to the SelectionCountListener, and a limit message goes
 * through the supplied Handler.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.image.BitmapCache;
import com.obmelia.shanyingbao.common.image.ImageItem;
import com.obmelia.shanyingbao.common.image.ImageLoadCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageGridAdapter extends BaseAdapter {
	final String tag = getClass().getSimpleName();
	Activity activity;
	List<ImageItem> imageItems;
	BitmapCache imageCache;
	SelectionCountListener selectionCountListener = null;
	/**
	 * Keyed and valued by the same image path, so it acts as a set of the chosen paths, and
	 * callers read it directly.
	 */
	public Map<String, String> selectedPaths = new HashMap<String, String>();
	/**
	 * Counts selections made in this adapter only; the click listener adds
	 * ImageCache.selectedImages to it when checking the limit.
	 */
	int selectedCount = 0;
	Handler handler;
	public ImageGridAdapter(Activity activity, List<ImageItem> images, Handler handler) {
		this.activity = activity;
		this.imageItems = images;
		this.imageCache = new BitmapCache();
		this.handler = handler;
	}
	
	public void setSelectionCountListener(SelectionCountListener l) {
		this.selectionCountListener = l;
	}
	
	@Override
	public int getCount() {
		return null != imageItems ? imageItems.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position, because cells read imageItems directly.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * One callback is shared by all cells. It compares the ImageView tag so that late loads do not
	 * land in recycled cells.
	 */
	ImageLoadCallback imageLoadCallback = new ImageGridCallback(this);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ImageGridViewHolder holder = null;
		if (convertView ==null) {
			holder = new ImageGridViewHolder(this);
			convertView = View.inflate(activity, R.layout.item_image_grid, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.image);
			holder.selectedIcon = (ImageView) convertView.findViewById(R.id.isselected);
			holder.textView=(TextView)convertView.findViewById(R.id.item_image_grid_text);
			convertView.setTag(holder);
		}else{
			holder = (ImageGridViewHolder) convertView.getTag();
		}
		final ImageItem item = imageItems.get(position);
		
		// Tagging the view with the full path lets ImageGridCallback reject a bitmap that arrives
		// after this view was reused for another item.
		holder.imageView.setTag(item.path);
		imageCache.loadImage(holder.imageView, item.thumbPath, item.path, imageLoadCallback);
		if (item.selected) {
			holder.selectedIcon.setVisibility(View.VISIBLE);
			holder.selectedIcon.setImageResource(R.drawable.icon_data_select);
			holder.textView.setBackgroundResource(R.drawable.bgd_relatly_line);
		} 
		else {
			holder.textView.setBackgroundColor(Color.TRANSPARENT);
			holder.selectedIcon.setVisibility(View.GONE);
		}
		final int pos = position;
		holder.imageView.setOnClickListener(new ImageGridClickListener(this, pos, item, holder));
		return convertView;
	}


}
