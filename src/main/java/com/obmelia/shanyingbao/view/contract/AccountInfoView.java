/*
 * Contract for a screen showing account information and string data, with a callback for when
 * loading fails.
 */
package com.obmelia.shanyingbao.view.contract;

import com.obmelia.shanyingbao.bean.AccountIformationBean;
import com.obmelia.shanyingbao.bean.StringDataBean;

public interface AccountInfoView extends BaseView {
	 /**
     * 显示账户信息
     *
     * @param accountInfo
     */
    void showAccountInfo(AccountIformationBean accountInfo);
    
    /**
     * 显示StringData
     *
     * @param stringData
     */
    void showStringData(StringDataBean stringData);

    /**
     * 获取数据失败。
     */
    void onLoadFail();

}
