/*
 * Keeps the confirm button label in step with the selection: each change sets it to the confirm
 * string followed by the count in parentheses, for example "(3)" for three picks.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.view.adapter.SelectionCountListener;

class ImageGridCountListener implements SelectionCountListener {

    final ImageGridActivity activity;

    ImageGridCountListener(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionCountChanged(int count) {
        activity.button.setText(activity.getResources().getString(R.string.confirm) + "(" + count + ")");
    }
}
