package com.obmelia.shanyingbao.view.contract;

import com.obmelia.shanyingbao.bean.FinanceAddBean;
import com.obmelia.shanyingbao.bean.TotalPersonDataBean;

/**
 * Does not extend BaseView, so implementers get no hideLoading; errors arrive through showMessage.
 */
public interface FinanceView {
    /**
     * 显示总资产信息
     *
     * @param totalPersonDataBean 总资产信息
     */
    void showPersonData(TotalPersonDataBean totalPersonDataBean);

    /**
     * 存管开户结果
     *
     * @param financeAddBean 开户结果信息
     */
    void showFinanceAdd(FinanceAddBean financeAddBean);

    /**
     * 显示错误信息。
     *
     * @param msg 错误信息
     */
    void showMessage(String msg);
}
