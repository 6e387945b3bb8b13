package com.obmelia.shanyingbao.view.contract;

import com.obmelia.shanyingbao.bean.BankPreDataBean;
import com.obmelia.shanyingbao.bean.RechargeDepositBean;

/**
 * 充值页View。
 */
public interface DepositPreView {
    /**
     * 显示充值预处理数据
     * @param bankPreDataBean
     */
    void showBankPreData(BankPreDataBean bankPreDataBean);

    /**
     * 显示充值数据
     * @param rechargeDeposit
     */
    void showRechargeDeposit(RechargeDepositBean rechargeDeposit);
}
