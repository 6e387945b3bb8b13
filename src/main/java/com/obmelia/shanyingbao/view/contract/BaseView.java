package com.obmelia.shanyingbao.view.contract;

/**
 * 基本View组件。
 */
public interface BaseView {
    /**
     * 隐藏加载控件。
     */
    void hideLoading();

}
