package com.obmelia.shanyingbao.bean;

import java.util.List;

/**
 * 精彩活动列表。
 */
public class GoodInvestmentBean extends BaseBean {
    public Data data;

    public static class Data {
        public List<GoodInvestmentData> investMapList;
    }
}
