package com.obmelia.shanyingbao.bean;

import java.util.List;

/**
 * 产品列表的一页。
 */
public class ProductsListBean extends BaseBean {
    public Data data;

    public static class Data {
        public List<BorrowValueBean> borrowList;
        public int pageCount;
    }
}
