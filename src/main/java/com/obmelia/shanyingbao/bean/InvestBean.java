package com.obmelia.shanyingbao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的投资，一页记录。InvestMapList 整条传给投资详情，所以要能序列化。
 */
public class InvestBean extends BaseBean {
    public Data data;

    public static class Data {
        public int pageCount;
        public List<InvestMapList> investMapList;
    }

    public static class InvestMapList implements Serializable {
        public long investId, investTime, endTime;
        public String borrowCaption, payName;
        public double borrowApr, amount, interest, paidAmount;
        public int termTotal, borrowNstatus;
        public List<PaidAmountMapList> paidAmountMapList;
        public List<NotPaidAmountMapList> notPaidAmountMapList;
    }

    /** 已收回款 */
    public static class PaidAmountMapList implements Serializable {
        public long payTime;
        public double amount, interest;
    }

    /** 待收回款 */
    public static class NotPaidAmountMapList implements Serializable {
        public long termTime;
        public double amount, interest;
    }
}
