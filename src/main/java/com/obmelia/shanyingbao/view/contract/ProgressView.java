package com.obmelia.shanyingbao.view.contract;

/**
 * 进度View组件。
 */
public interface ProgressView {
    /**
     * 显示加载进度。
     */
    void showProgress();
}
