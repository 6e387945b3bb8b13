package com.obmelia.shanyingbao.bean;

import java.util.List;

/**
 * Detail of one loan application: the list holds the application, first entry shown.
 */
public class BorrowDetailBean extends BaseBean {
    public List<Data> data;

    public static class Data {
        public double amount;
        public int duration;
        public String termName;
        public long lastLoanDate;
        public String purpose;
        public String realName;
        public String idcardNum;
        public String email;
        public String mobile;
        public String caption;
        public String verifyRemark;
    }
}
