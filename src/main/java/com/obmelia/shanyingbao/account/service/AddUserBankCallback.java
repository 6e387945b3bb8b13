/*
 * Handles the reply to AccountManager.addUserBank, parsed as a WithdrawDataBean. A code of 0
 * passes the bean with the request's tag to every listener in the owner's list, in the order they
 * were added; a nonzero code only shows the server's message, so listeners never learn of the
 * failure.
 */
package com.obmelia.shanyingbao.account.service;

import com.obmelia.shanyingbao.bean.WithdrawDataBean;
import com.obmelia.shanyingbao.common.AppUtils;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

class AddUserBankCallback  extends JsonCallback<WithdrawDataBean> {
    final AccountManager owner;
    final String tag;

    AddUserBankCallback(AccountManager owner, String tag) {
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
