package com.obmelia.shanyingbao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's borrows, used by the loan application list and by my borrowings.
 */
public class BorrowBean extends BaseBean implements Serializable {
    public Data data;

    public static class Data implements Serializable {
        public int pageCount;
        public List<BorrowList> borrowList;
    }

    public static class BorrowList implements Serializable {
        public long borrowId;
        public String caption;
        public double apr;
        public double amount;
        public long createTime;
        public String nstatusName;
        public double creditedAmount;
        public String payName;
        public double amountPercent;
    }
}
