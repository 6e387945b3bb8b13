/*
 * Opens ImageGridActivity with the images of the clicked bucket, then closes
 * FromPhotoGetPicActivity.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    final FromPhotoGetPicActivity activity;

    PhotoItemClickListener(FromPhotoGetPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        Intent intent = new Intent(activity, ImageGridActivity.class);
        // The clicked position indexes activity.imageBuckets directly, and that bucket's imageList
        // travels as the "imagelist" extra.
        intent.putExtra("imagelist", (Serializable) activity.imageBuckets.get(position).imageList);
        activity.startActivity(intent);
        // Finishing right after the start means Back from the grid does not return to this picker.
        activity.finish();

    }
}
