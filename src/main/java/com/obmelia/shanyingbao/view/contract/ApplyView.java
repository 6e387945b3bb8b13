package com.obmelia.shanyingbao.view.contract;

/**
 * Keeps messages and failures apart, with separate load completion and failure callbacks.
 */
public interface ApplyView extends BaseView {
    /**
     * 显示消息
     *
     * @param message 消息内容
     */
    void showMessage(String message);

    /**
     * 显示失败信息。
     */
    void showFailure(String message);

    /**
     * 加载完成。
     */
    void onLoadComplete();

    /**
     * 加载失败。
     */
    void onLoadFail();

}
