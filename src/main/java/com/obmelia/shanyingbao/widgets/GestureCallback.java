/*
 * Receives the result of a gesture: the entered pattern, or verify success or failure.
 */
package com.obmelia.shanyingbao.widgets;

public interface GestureCallback {
    /**
     * 录入手势完成
     */
    void onPatternEntered(final String pattern);

    /**
     * 校验成功
     */
    void onVerifySuccess();

    /**
     * 校验失败
     */
    void onVerifyFailure();
}
