/*
 * Receives successful account replies, keyed by the tag the request was sent with.
 */
package com.obmelia.shanyingbao.account.service;

// 账户中心相关接口
public interface AccountListener {

    void onResult(String tag, Object response);
}
