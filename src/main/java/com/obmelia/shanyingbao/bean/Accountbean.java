package com.obmelia.shanyingbao.bean;

/**
 * 开户返回：托管开户页面地址和要带去的参数。
 */
public class Accountbean extends BaseBean {
    public Data data;

    public static class Data {
        public String postUrl;
        public PostParamMap postParamMap;
    }

    /**
     * The capitalised names match the keys of the reply.
     */
    public static class PostParamMap {
        public String CharSet, BgRetUrl, UsrName, IdNo, ChkValue, MerCustId, MerPriv, UsrMp, IdType;
        public String RetUrl, UsrEmail, Version, UsrId, PageType, CmdId;
    }
}
