/*
 * Receives the bank card list requested by AccountManager.queryBankList. On code 0 the
 * BankListBean goes, with the request tag, to each listener the owning manager holds; on any other
 * code the server's message is shown as a toast and listeners are not told.
 */
package com.obmelia.shanyingbao.account.service;

import com.obmelia.shanyingbao.bean.BankListBean;
import com.obmelia.shanyingbao.common.AppUtils;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

class BankListCallback extends JsonCallback<BankListBean> {
    final AccountManager owner;
    final String tag;

    BankListCallback(AccountManager owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onResponse(BankListBean response) {
        if(response.code == 0){
            for (AccountListener listener : owner.listeners){
                listener.onResult(tag,response);
            }
        }else {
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
