package com.obmelia.shanyingbao.bean;

import java.util.List;

/**
 * 标的投资人列表的一页。
 */
public class ProBorrowInvestBean extends BaseBean {
    public Data data;

    public static class Data {
        public int recordCount;
        public int pageCount;
        public List<InvestMapList> investMapList;

        public static class InvestMapList {
            public String userName;
            public long investTime;
            public double amount;
            public String nstatusName;
        }
    }
}
