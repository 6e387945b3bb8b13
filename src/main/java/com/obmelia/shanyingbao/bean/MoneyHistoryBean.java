package com.obmelia.shanyingbao.bean;

import java.util.List;

/**
 * 资金历史，一页记录
 */
public class MoneyHistoryBean extends BaseBean {
    public Data data;

    public static class Data {
        public int pageCount;
        public List<AccountLogLists> accountLogLists;

        public static class AccountLogLists {
            public String logtypeId, logName, payName, orderNo, nstatusName, payFee, amount;
            public long createTime;
        }
    }
}
