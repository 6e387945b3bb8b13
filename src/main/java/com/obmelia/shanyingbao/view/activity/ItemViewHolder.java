/*
 * Plain holder for the four views of one list row: an icon, a title, a content text and a
 * right-side arrow image.
 */
package com.obmelia.shanyingbao.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {
    /**
     * 图标
     */
    ImageView icon;

    /**
     * 标题
     */
    TextView titleView;

    /**
     * 内容
     */
    TextView contentView;

    /**
     * 右图标
     */
    ImageView arrowView;
}
