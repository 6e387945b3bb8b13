package com.obmelia.shanyingbao.bean;

/**
 * 首页新手标，data 为空时没有新手标
 */
public class ProNewHandBean extends BaseBean {
    public BorrowValueBean data;
}
