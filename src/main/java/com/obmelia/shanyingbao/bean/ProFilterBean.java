package com.obmelia.shanyingbao.bean;

/**
 * 产品筛选标签。value是选中后加入查询的参数，如 "term=1"。
 */
public class ProFilterBean {
    public long id;
    public String name;
    public long borrowTypeId;
    public String value;

    @Override
    public String toString() {
        return name;
    }
}
