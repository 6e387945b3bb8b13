package com.obmelia.shanyingbao.bean;

/**
 * 账户信息：余额、总额、收益与投资统计，金额都是字符串。
 */
public class AccountIformationBean extends BaseBean {
    public Data data;

    public static class Data {
        public String amount, balance, frozen, cardAmountTotal, receivedInterest, canGetInterest, canGetAmountInterest;
        public String sumInvestTransferAmount, depositAmount, withdrawAmount, inInvestNum, endinvestNum, trustUserName;
    }
}
