/*
 * Receives the new count of images selected in ImageGridAdapter after each toggle.
 */
package com.obmelia.shanyingbao.view.adapter;

public interface SelectionCountListener {
	public void onSelectionCountChanged(int selectCount);
}
