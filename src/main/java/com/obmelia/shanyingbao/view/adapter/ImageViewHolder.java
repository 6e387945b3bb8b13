/*
 * Caches the ImageView of one grid cell, stored as the cell's tag so recycled cells skip
 * findViewById.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.widget.ImageView;

public class ImageViewHolder {
    public ImageView imageView;
    final ImageGridAdapter2 adapter;

    public ImageViewHolder(ImageGridAdapter2 adapter){
        this.adapter = adapter;
    }
}
