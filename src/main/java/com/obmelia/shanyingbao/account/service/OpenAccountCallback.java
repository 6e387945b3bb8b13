/*
 * Handles the reply to AccountManager.checkOpenAccount, parsed as a StringDataBean. On code 0 each
 * listener registered on the owning manager receives the bean with the caller's tag, in
 * registration order; a nonzero code shows the server's message as a toast and no listener is
 * called.
 */
package com.obmelia.shanyingbao.account.service;

import com.obmelia.shanyingbao.bean.StringDataBean;
import com.obmelia.shanyingbao.common.AppUtils;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

class OpenAccountCallback  extends JsonCallback<StringDataBean> {
    final AccountManager owner;
    final String tag ;

    OpenAccountCallback(AccountManager owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onResponse(StringDataBean response) {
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
