/*
 * Contract for a screen that shows account information and can hide its loading indicator.
 */
package com.obmelia.shanyingbao.view.contract;

import com.obmelia.shanyingbao.bean.AccountIformationBean;

public interface AccountView extends BaseView {
    /**
     * 显示账户信息
     *
     * @param accountInfo 账户信息
     */
    void showAccountInfo(AccountIformationBean accountInfo);

}
