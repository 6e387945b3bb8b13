package com.obmelia.shanyingbao.bean;

/**
 * 充值预览：当前余额
 */
public class BankPreDataBean extends BaseBean {
    public Data data;

    public static class Data {
        public String balance;
    }
}
