/*
 * Plain serializable record for one card entry in a red-envelope listing. Every field is public
 * and assigned directly, and toString prints all twelve fields for logging.
 */
package com.obmelia.shanyingbao.bean;

import java.io.Serializable;

public class RedBean implements Serializable {
    /**
     * Amounts, balances and status values are kept as strings, so nothing is parsed here.
     */
    public String amount, cardId, balance, cardName, frozen, cardNum, nstatusName, nstatus;
    /**
     * Time fields are primitive longs and read 0 until assigned.
     */
    public long beginTime, activeTime, endTime, useTime;

    @Override
    public String toString() {
        return "RedBean{" +
                "amount='" + amount + '\'' +
                ", cardId='" + cardId + '\'' +
                ", balance='" + balance + '\'' +
                ", cardName='" + cardName + '\'' +
                ", beginTime=" + beginTime +
                ", activeTime=" + activeTime +
                ", endTime=" + endTime +
                ", frozen='" + frozen + '\'' +
                ", useTime=" + useTime +
                ", cardNum='" + cardNum + '\'' +
                ", nstatusName='" + nstatusName + '\'' +
                ", nstatus='" + nstatus + '\'' +
                '}';
    }
}
