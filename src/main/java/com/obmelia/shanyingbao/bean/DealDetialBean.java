package com.obmelia.shanyingbao.bean;

import java.util.List;

/**
 * 交易明细，一页记录
 */
public class DealDetialBean extends BaseBean {
    public Data data;

    public static class Data {
        public int page_count;
        public List<AccountLogList> accountLogList;

        public static class AccountLogList {
            public String status, logName, amount;
            public long createTime;
        }
    }
}
