/*
 * BaseBean response for a withdrawal, returning a URL and the parameters to post to it. The nested
 * static classes mirror that payload, and every parameter is a string.
 */
package com.obmelia.shanyingbao.bean;

public class WithdrawDataBean extends BaseBean {
    public Data data;

    public static class Data {
        public PostParamMap postParamMap;
        public String postUrl;

        /**
         * Every field is a raw string, so values such as TransAmt or ServFee are carried exactly
         * as received and not parsed here.
         */
        public static class PostParamMap {
            public String UsrCustId;
            public String OpenAcctId;
            public String TransAmt;
            public String OrdId;
            public String Version;
            public String MerPriv;
            public String CharSet;
            public String ChkValue;
            public String RetUrl;
            public String BgRetUrl;
            public String ServFee;
            public String ServFeeAcctId;
            public String MerCustId;
            public String CmdId;
            public String Remark;
            public String ReqExt;
            public String PageType;
        }
    }
}
