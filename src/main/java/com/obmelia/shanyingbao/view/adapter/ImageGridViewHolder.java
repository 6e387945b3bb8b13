/*
 * Caches the image, selection icon and caption views of one grid cell; ImageGridAdapter stores it
 * as the cell view's tag.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ImageGridViewHolder {
    final ImageGridAdapter adapter;
    ImageView imageView;
    TextView textView;
    ImageView selectedIcon;

    ImageGridViewHolder(ImageGridAdapter imageGridAdapter) {
        this.adapter = imageGridAdapter;
    }
}
