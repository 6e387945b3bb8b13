/*
 * Handles the reply to AccountPresenter2.loadAccountInfo. A code of 0 hands the whole bean to the
 * presenter's view, and any other code shows the server message as a toast.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.AccountIformationBean;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

/**  
 * 账户信息回调  
 */


class AccountInfoCallback2 extends JsonCallback<AccountIformationBean> {
    final AccountPresenter2 presenter;

    AccountInfoCallback2(AccountPresenter2 presenter ) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountIformationBean bean) {
        if (bean.code == 0L) {
        	presenter.view.showAccountInfo(bean);
        } else {
            CommonUtils2.showToast(bean.message);
        }
    }

    /**
     * Network failures do nothing here, so the view gets no call and the user sees no message.
     */
    @Override
    public void onFailure (Request request, Exception e) {
    }
}
