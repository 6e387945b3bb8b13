/*
 * Toggles the selection of one grid image under a limit of one selected image in total, which
 * counts both ImageCache.selectedImages and the adapter's selectedCount. Below the limit, a tap
 * flips the item and updates the icon, frame, count, listener and selectedPaths together. At the
 * limit, a tap on an unselected item only posts message 0 to the adapter's handler, while a tap on
 * a selected item clears it.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.graphics.Color;
import android.os.Message;
import android.view.View;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.image.ImageCache;
import com.obmelia.shanyingbao.common.image.ImageItem;

class ImageGridClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    /**
     * Captured at bind time and used on click to look up the path again from imageItems.
     */
    final int position;
    final ImageItem item;
    final ImageGridViewHolder holder;

    ImageGridClickListener(ImageGridAdapter adapter, int i,
            ImageItem item, ImageGridViewHolder holder) {
        this.adapter = adapter;
        this.position = i;
        this.item=item;
        this.holder=holder;
    }

    @Override
    public void onClick(View view) {
        final String path = adapter.imageItems.get(position).path;
        // With nothing chosen anywhere the sum is 0, so the tap selects. After one selection the
        // sum is 1, and control moves to the limit branch.
        if (ImageCache.selectedImages.size()+adapter.selectedCount < 1) {
            item.selected = ! item.selected;
            if (item.selected) {
                holder.selectedIcon.setVisibility(View.VISIBLE);
                holder.selectedIcon.setImageResource(R.drawable.icon_data_select);
                holder.textView.setBackgroundResource(R.drawable.bgd_relatly_line);
                adapter.selectedCount++;
                if (adapter.selectionCountListener != null) {
                    adapter.selectionCountListener.onSelectionCountChanged(adapter.selectedCount);
                }
                adapter.selectedPaths.put(path,path);
            } else if (!item.selected) {
                holder.selectedIcon.setVisibility(View.GONE);
                holder.textView.setBackgroundColor(Color.TRANSPARENT);
                adapter.selectedCount--;
                if (adapter.selectionCountListener != null) {
                    adapter.selectionCountListener.onSelectionCountChanged(adapter.selectedCount);
                }
                adapter.selectedPaths.remove(path);
            }
        } else if (ImageCache.selectedImages.size()+adapter.selectedCount >= 1) {
            if (!item.selected) {
                // selection limit reached
                Message.obtain(adapter.handler, 0).sendToTarget();
            } else {
                // Deselecting is still allowed at the limit, which frees the slot, and it follows
                // the same steps as the deselect branch above.
                item.selected = ! item.selected;
                holder.selectedIcon.setVisibility(View.GONE);
                holder.textView.setBackgroundColor(Color.TRANSPARENT);
                adapter.selectedCount--;
                if (adapter.selectionCountListener != null) {
                    adapter.selectionCountListener.onSelectionCountChanged(adapter.selectedCount);
                }
                adapter.selectedPaths.remove(path);
            }
        }
    }
}
