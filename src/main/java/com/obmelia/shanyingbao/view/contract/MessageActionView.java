package com.obmelia.shanyingbao.view.contract;

/**
 * Like MessageView, with an extra onLoadFail for when loading fails.
 */
public interface MessageActionView extends BaseView {
    /**
     * 操作成功
     *
     * @param message 返回消息
     */
    void showSuccess(String message);

    /**
     * 操作失败
     *
     * @param message 返回消息
     */
    void showFailure(String message);

    /**
     * 加载失败
     */
    void onLoadFail();
}
