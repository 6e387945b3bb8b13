package com.obmelia.shanyingbao.bean;

/**
 * 单个标的。
 */
public class ProductsBorrowBean extends BaseBean {
    public BorrowValueBean data;
}
