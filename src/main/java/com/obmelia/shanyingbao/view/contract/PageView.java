/*
 * Contract with one callback that receives the selected page position.
 */
package com.obmelia.shanyingbao.view.contract;

public interface PageView {
	void onPageSelected(int pos);
}
