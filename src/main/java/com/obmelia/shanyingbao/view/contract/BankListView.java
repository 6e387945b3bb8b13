package com.obmelia.shanyingbao.view.contract;

import com.obmelia.shanyingbao.bean.BankListBean;
import com.obmelia.shanyingbao.bean.WithdrawDataBean;

/**
 *  银行列表View。
 */
public interface BankListView  {
    /**
     * 显示银行列表
     *
     * @param bankListBean 银行列表信息
     */
    void showBankList(BankListBean bankListBean);
    
    /**
     * 显示账户余额
     *
     * @param withdrawDataBean
     */
    void showWithdrawData(WithdrawDataBean withdrawDataBean);
}
