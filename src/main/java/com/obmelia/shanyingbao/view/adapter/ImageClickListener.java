/*
 * Click handler for one cell of ImageGridAdapter2 that opens ProImageShowerActivity, passing the
 * tapped position as the "ID" extra and the adapter's imagePaths list as the "imagePath" extra.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.content.Intent;
import android.view.View;

import com.obmelia.shanyingbao.view.activity.ProImageShowerActivity;

class ImageClickListener implements View.OnClickListener {
      final ImageGridAdapter2 adapter;
            final int position;
    ImageClickListener(ImageGridAdapter2 adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(
                adapter.context,
                ProImageShowerActivity.class);
        intent.putExtra("ID", position);
        intent.putStringArrayListExtra("imagePath", adapter.imagePaths);
        adapter.context.startActivity(intent);
    }
}
