/*
 * Handles the member info reply from AccountManager.queryMemberInfo, parsed as a
 * TotalPersonDataBean. A zero code sends the bean, with the caller's tag, to each listener held by
 * the owner; any other code only shows the server's message, so listeners hear only of successes.
 */
package com.obmelia.shanyingbao.account.service;

import com.obmelia.shanyingbao.bean.TotalPersonDataBean;
import com.obmelia.shanyingbao.common.AppUtils;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

class MemberInfoCallback extends JsonCallback<TotalPersonDataBean> {
    final AccountManager owner;
    final String tag ;

    MemberInfoCallback(AccountManager owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onResponse(TotalPersonDataBean response) {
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
