/*
 * BaseBean response fetched before a withdrawal. It holds the balance, a template string, the
 * user's bank cards and the available withdrawal channels, and each list is built from its own
 * nested static class.
 */
package com.obmelia.shanyingbao.bean;

import java.util.ArrayList;

public class WithdrawPreDataBean extends BaseBean {
    public WidthdrawBean data;

    public static class WidthdrawBean {
        public String balance;
        public String withdrawTemplate;
        /**
         * Both lists stay null until assigned, so code that iterates them must handle null.
         */
        public ArrayList<UserBankMapList> userBankMapList;
        public ArrayList<WithdrawChannelMapList> withdrawChannelMapList;
    }

    public static class UserBankMapList {
        public String AreaId;
        public String BankId;
        public String BankName;
        public String CertId;
        public String CardId;
        public String MerCustId;
        public String ProvId;
        /**
         * IsDefault, RealFlag and ExpressFlag are strings rather than booleans, so any test on
         * them has to compare string values.
         */
        public String IsDefault;
        public String RealFlag;
        public String UsrCustId;
        public String UpdDateTime;
        public String ExpressFlag;
        public String UsrName;
    }

    public static class WithdrawChannelMapList {
        public String channelId;
        public String channelName;
    }
}
