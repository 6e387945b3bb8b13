package com.obmelia.shanyingbao.bean;

import java.util.List;

/**
 * 标的的还款计划。
 */
public class ProRepaymentPlanBean extends BaseBean {
    public List<ProRepaymentPlan> data;

    public static class ProRepaymentPlan {
        public double amount;
        public double interest;
        /**
         * 还款日，单位秒
         */
        public int termTime;
    }
}
