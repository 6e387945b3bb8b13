package com.obmelia.shanyingbao.bean;

/**
 * 标的详情。
 */
public class ProDetailBean extends BaseBean {
    public BorrowValueBean data;
}
