/*
 * Handles the reply to AccountManager.addFinance. When the FinanceAddBean code is 0, each listener
 * registered on the owning manager receives the bean under the tag given at request time, in
 * registration order; any other code shows the server's message as a toast and no listener is
 * called.
 */
package com.obmelia.shanyingbao.account.service;

import com.obmelia.shanyingbao.bean.FinanceAddBean;
import com.obmelia.shanyingbao.common.AppUtils;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

class AddFinanceCallback extends JsonCallback<FinanceAddBean> {
    final AccountManager owner;
    final String tag ;

    AddFinanceCallback(AccountManager owner, String tag){
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onResponse(FinanceAddBean response) {
        if (response.code == 0) {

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
