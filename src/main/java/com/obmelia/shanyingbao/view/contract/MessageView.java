package com.obmelia.shanyingbao.view.contract;

/**
 * Submit result callbacks, each receiving the message returned for success or failure.
 */
public interface MessageView extends BaseView {
    /**
     * 提交内容成功
     *
     * @param message 返回消息
     */
    void showSuccess(String message);

    /**
     * 提交内容失败
     *
     * @param message 返回消息
     */
    void showFailure(String message);
}
