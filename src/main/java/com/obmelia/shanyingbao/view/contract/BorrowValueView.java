package com.obmelia.shanyingbao.view.contract;

import com.obmelia.shanyingbao.bean.BorrowValueBean;
import com.obmelia.shanyingbao.bean.ProRepaymentPlanBean;

/**
 * 散标详情页View。
 */
public interface BorrowValueView extends BaseView {
	
    /**
     * 显示散标详情
     *
     * @param borrowValue 散标详情数据
     */
    void showBorrowValue(BorrowValueBean borrowValue);
    
    /**
     * 显示还款计划
     *
     * @param repaymentPlan 还款计划数据
     */
    void showRepaymentPlan(ProRepaymentPlanBean repaymentPlan);

    /**
     * 获取数据失败。
     */
    void onLoadFail();

}
