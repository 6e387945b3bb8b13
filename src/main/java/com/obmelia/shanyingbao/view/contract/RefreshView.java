/*
 * Contract for a screen that can hide loading and signal that loading is done.
 */
package com.obmelia.shanyingbao.view.contract;

public interface RefreshView extends BaseView {
    /**
     * 加载完成。
     */
    void onLoadComplete();
}
