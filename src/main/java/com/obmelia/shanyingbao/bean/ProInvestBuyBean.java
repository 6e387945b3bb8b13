package com.obmelia.shanyingbao.bean;

/**
 * 投资下单的返回：托管页面地址 postUrl 和要提交过去的参数。
 */
public class ProInvestBuyBean extends BaseBean {
    public ProInvestBuy data;

    public static class ProInvestBuy {
        public String postUrl;
        public PostParamMap postParamMap;

        /**
         * The capitalised field names are the parameter names of the depository page.
         */
        public static class PostParamMap {
            public String UsrCustId, TransAmt, BgRetUrl, FreezeOrdId, MerPriv, RetUrl, ReqExt, OrdDate,
                    ChkValue, MerCustId, OrdId, Version, CmdId, MaxTenderRate, IsFreeze, BorrowerDetails;
        }
    }
}
