/*
 * Standalone contract holding only hideLoading, without extending BaseView.
 */
package com.obmelia.shanyingbao.view.contract;

public interface LoadingView {
    /**
     * 隐藏加载控件。
     */
    void hideLoading();
}
