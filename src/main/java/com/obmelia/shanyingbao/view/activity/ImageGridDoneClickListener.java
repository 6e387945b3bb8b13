/*
 * Done handler for the image grid that copies the adapter's selected paths into the shared
 * ImageCache.selectedImages list and then closes the grid.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import com.obmelia.shanyingbao.common.image.ImageCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

class ImageGridDoneClickListener implements View.OnClickListener {

    final ImageGridActivity activity;

    ImageGridDoneClickListener(ImageGridActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        ArrayList<String> list = new ArrayList<String>();
        Collection<String> c = activity.adapter.selectedPaths.values();
        Iterator<String> it = c.iterator();
        while (it.hasNext()) {
            list.add(it.next());
        }
        // At most one path is added, and none if selectedImages already holds an entry. With three
        // picks and an empty cache, only the first value in the map's iteration order is kept.
        for (int i = 0; i < list.size(); i++) {
            if (ImageCache.selectedImages.size() < 1) {
                ImageCache.selectedImages.add(list.get(i));
            } else {
                break;
            }
        }
        activity.finish();
    }

}
