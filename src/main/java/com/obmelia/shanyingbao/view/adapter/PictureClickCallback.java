/*
 * Notified by AdvClickListener whenever any carousel picture is tapped.
 */
package com.obmelia.shanyingbao.view.adapter;

public interface PictureClickCallback {
	void onPictureClick();
}
