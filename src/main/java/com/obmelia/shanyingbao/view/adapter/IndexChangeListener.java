/*
 * Receives the position of a product row that was just tapped.
 */
package com.obmelia.shanyingbao.view.adapter;

public interface IndexChangeListener {
	public void onIndexChanged(int index);
}
