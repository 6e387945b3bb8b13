/*
 * Handles the loan table reply from AccountManager.queryLoanTable, parsed as a StringDataBean.
 * With code 0, every listener on the owning manager is called with the request tag and the bean,
 * in list order; otherwise the server's message is shown as a toast and nothing is forwarded.
 */
package com.obmelia.shanyingbao.account.service;

import com.obmelia.shanyingbao.bean.StringDataBean;
import com.obmelia.shanyingbao.common.AppUtils;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

class LoanTableCallback  extends JsonCallback<StringDataBean> {
    final AccountManager owner;
    final String tag;

    LoanTableCallback(AccountManager owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onResponse(StringDataBean response) {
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
