package com.obmelia.shanyingbao.view.contract;

/**
 * Adds a message display and a load completion signal to BaseView.
 */
public interface ErrorView extends BaseView {
    /**
     * 显示消息
     *
     * @param message 消息内容
     */
    void showMessage(String message);

    /**
     * 加载完成
     */
    void onLoadComplete();
}
