package com.obmelia.shanyingbao.common.galleryimage;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 每页一张网络大图。单击图片退出浏览，长按弹出菜单。
 */
public class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener, View.OnLongClickListener {
    private Context context;
    private List<String> paths;
    private ImageShowerCallback callback;
    private List<ImageView> pages = new ArrayList<>();

    public ImagePagerAdapter(Context context, List<String> paths, ImageShowerCallback callback) {
        this.context = context;
        this.paths = paths;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return paths == null ? 0 : paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(this);
        imageView.setOnLongClickListener(this);
        ImageLoader.display(imageView, paths.get(position));
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pages.add(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        pages.remove(object);
        ((ImageView) object).setImageDrawable(null);
    }

    /**
     * 释放已显示的图片
     */
    public void release() {
        for (ImageView imageView : pages) {
            imageView.setImageDrawable(null);
        }
        pages.clear();
    }

    @Override
    public void onClick(View v) {
        callback.onExit();
    }

    @Override
    public boolean onLongClick(View v) {
        callback.onShowPopup(v);
        return true;
    }
}
