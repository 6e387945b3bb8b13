/*
 * Handles the reply to AccountManager.withdraw, parsed as a WithdrawDataBean. A code of 0 hands
 * the bean and the caller's tag to each listener registered on the owning manager, in the order
 * added; any other code shows the server's message as a toast and calls no listener.
 */
package com.obmelia.shanyingbao.account.service;

import com.obmelia.shanyingbao.bean.WithdrawDataBean;
import com.obmelia.shanyingbao.common.AppUtils;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

class WithdrawCallback extends JsonCallback<WithdrawDataBean> {
    final AccountManager owner;
    final String tag;

    WithdrawCallback(AccountManager owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onResponse(WithdrawDataBean response) {
        if (response.code == 0) {

            for (AccountListener listener : owner.listeners){
                listener.onResult(tag,response);
            }
        }
        else {
            AppUtils.showToast(response.message);
        }
    }

    /**
     * Transport errors show a toast, as a nonzero code does.
     */
    @Override
    public void onError(Request request, Exception e) {
        AppUtils.showToast("网络请求失败，请稍后重试");
    }
}
