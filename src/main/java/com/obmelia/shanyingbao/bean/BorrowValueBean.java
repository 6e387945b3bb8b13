package com.obmelia.shanyingbao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一个借款标（产品）
 */
public class BorrowValueBean implements Serializable {
    /**
     * 服务器时间，倒计时以它为准
     */
    public static long NetWork_time;

    public int borrowId;
    public String className, caption, termName, payName, nstatusName;
    public Double apr, notInvestAmount;
    public double amount, amountInvest;
    public int duration, termId, paytypeId, nstatus;
    /**
     * 起投金额、单笔最高投资金额、每份金额，0 表示不限
     */
    public long investMin, invest_max, one_share;
    /**
     * 时间均为毫秒
     */
    public long openDate, expirationDate, verifyTime, reachTime, reachverifyTime;
    public long termPaid, termRemain;
    /**
     * 首页新手标：isShow 为 1 时展示平台累计投资 bamount 和用户数量 count
     */
    public int isShow;
    public double bamount;
    public long count;
    public List<GuarantyItem> guarantyItems;
}
