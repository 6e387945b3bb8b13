package com.obmelia.shanyingbao.bean;

import java.util.List;

/**
 * 投资时可用的红包列表。
 */
public class ProRedEnvelopeBean extends BaseBean {
    public List<Data> data;

    /**
     * One usable card. The times are milliseconds; useTime is 0 while the card is unused. ischeck
     * is the selection on the screen, not sent by the server.
     */
    public static class Data {
        public String cardNum, cardName;
        public Double amount;
        public double balance;
        public long activeTime, endTime, useTime;
        public boolean ischeck;
    }
}
