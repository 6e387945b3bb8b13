package com.obmelia.shanyingbao.view.contract;

import com.obmelia.shanyingbao.bean.WithdrawDataBean;
import com.obmelia.shanyingbao.bean.WithdrawPreDataBean;

/**
 * 提现相关View。
 */
public interface WithdrawView {
    /**
     * 显示提现数据
     *
     * @param withdrawDataBean
     */
    void showWithdrawData(WithdrawDataBean withdrawDataBean);

    /**
     * 显示提现预处理数据
     *
     * @param withdrawDataBean
     */
    void showWithdrawPreData(WithdrawPreDataBean withdrawDataBean);

}
