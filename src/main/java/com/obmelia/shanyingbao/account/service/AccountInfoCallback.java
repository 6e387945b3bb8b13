/*
 * Handles the reply to the all-account-info request sent by AccountManager.queryAllAccountInfo. A
 * zero code passes the parsed bean to every listener registered on the owning manager, with the
 * caller's tag so listeners can tell replies apart. Any other code only shows the server's message
 * as a toast.
 */
package com.obmelia.shanyingbao.account.service;

import com.obmelia.shanyingbao.bean.AccountIformationBean;
import com.obmelia.shanyingbao.common.AppUtils;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

class  AccountInfoCallback extends JsonCallback<AccountIformationBean> {

    final AccountManager owner;
    final String tag;
    AccountInfoCallback(AccountManager owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    /**
     * Left empty; only onResponse acts on the reply.
     */
    @Override
    public void onData(Object object) {
    }

    @Override
    public void onResponse(AccountIformationBean response) {
        if(response.code == 0){
            for (AccountListener listener : owner.listeners){
                listener.onResult(tag,response);
            }
        } else {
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
