/*
 * Grid adapter that shows one image per entry of paths through ImageLoader.display, and on tap
 * opens a full-screen viewer over a second list, imagePaths. A cell is inflated from the layout id
 * given to the constructor only when no convertView is offered; its ImageViewHolder is kept as the
 * view tag, so recycled cells reuse the ImageView.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.galleryimage.ImageLoader;

import java.util.ArrayList;

public class ImageGridAdapter2 extends BaseAdapter {

    private ArrayList<String> paths;
    private LayoutInflater inflater;
    private int layoutId;
    Context context;
    /**
     * Kept apart from paths: this list is handed unchanged to the viewer, while paths drives the
     * count and the thumbnails.
     */
    ArrayList<String> imagePaths;
    public ImageGridAdapter2(Context context, ArrayList<String> paths,ArrayList<String> imagePaths,
                             int photoItemUI) {
        this.context = context;
        this.paths = paths;
        this.imagePaths=imagePaths;
        layoutId = photoItemUI;
        inflater = LayoutInflater.from(context);
    }

    // 获取图片路径
    public String getPath(int i) {
        return paths.get(i);
    }

    public int getCount() {
        return paths.size();
    }

    public Object getItem(int i) {
        String path = getPath(i);
        return path;
    }

    public long getItemId(int id) {
        return id;
    }

    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        ImageViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
            holder = new ImageViewHolder(this);
            holder.imageView = (ImageView) convertView
                    .findViewById(R.id.item_photo_info_img);
            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }
        //加载器
        ImageLoader.display(holder.imageView, paths.get(position));
        // A new listener is set on each bind so a recycled cell reports its current position, not
        // the one it was created for.
        convertView.setOnClickListener(new ImageClickListener(this,position));
        return convertView;
    }
}
