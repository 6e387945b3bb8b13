package com.obmelia.shanyingbao.view.contract;

import com.obmelia.shanyingbao.bean.AccountIformationBean;
import com.obmelia.shanyingbao.bean.StringDataBean;

/**
 * 账户详情页View。
 */
public interface AccountDetailView {
    /**
     * 显示账户信息
     *
     * @param accountInfo 账户信息
     */
    void showAccountInfo(AccountIformationBean accountInfo);
    
    /**
     * 显示StringData
     *
     * @param stringData
     */
    void showStringData(StringDataBean stringData);
}
