package com.obmelia.shanyingbao.view.contract;

/**
 * Tab switch callback; not a BaseView, so it has no hideLoading.
 */
public interface TabView {
	/**
	 * tab变换
	 *
	 * @param pos 当前tab位置
	 */
	void onTabChanged(int pos);
}
