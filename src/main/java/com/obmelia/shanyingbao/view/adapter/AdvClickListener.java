/*
 * Click listener for carousel images that forwards every click to the callback registered on the
 * owning AdvPagerAdapter.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.view.View;

class AdvClickListener implements View.OnClickListener {
    final AdvPagerAdapter adapter;

    AdvClickListener(AdvPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.pictureClickCallback.onPictureClick();
    }
}
