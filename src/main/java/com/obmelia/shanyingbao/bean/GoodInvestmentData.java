package com.obmelia.shanyingbao.bean;

/**
 * 一个精彩活动页。
 */
public class GoodInvestmentData {
    public String pageName;
    public String title;
    public String pictureUrl;
    public String pageUrl;
    public String pageId;

    public GoodInvestmentData(String pageName, String title, String pictureUrl, String pageUrl, String pageId) {
        this.pageName = pageName;
        this.title = title;
        this.pictureUrl = pictureUrl;
        this.pageUrl = pageUrl;
        this.pageId = pageId;
    }
}
