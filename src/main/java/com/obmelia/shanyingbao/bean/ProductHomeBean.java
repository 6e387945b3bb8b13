package com.obmelia.shanyingbao.bean;

import java.util.List;

/**
 * 产品首页：按产品类别分组，每组一个标题和该类别下的标的。
 */
public class ProductHomeBean extends BaseBean {
    public List<BorrowHome> data;

    public static class BorrowHome {
        public BorrowKey key;
        public List<BorrowValueBean> value;

        /**
         * 类别标题
         */
        public static class BorrowKey {
            public int class_id;
            public String class_name;
            public String content;
        }
    }
}
