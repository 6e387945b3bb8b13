package com.obmelia.shanyingbao.bean;

/**
 * 充值返回：托管充值页面地址和要带去的参数。
 */
public class RechargeDepositBean extends BaseBean {
    public Data data;

    public static class Data {
        public String postUrl;
        public PostParamMap postParamMap;
    }

    public static class PostParamMap {
        public String CertId, UsrCustId, TransAmt, BgRetUrl, OpenBankId, OpenAcctId, PageType, MerPriv, RetUrl;
        public String DcFlag, GateBusiId, OrdDate, ChkValue, MerCustId, OrdId, Version, CmdId;
    }
}
