package com.obmelia.shanyingbao.bean;

import java.util.List;

/**
 * 标的扩展信息：项目图片和证件图片。
 */
public class ProExtInfoBean extends BaseBean {
    public ProExtInfo data;

    public static class ProExtInfo {
        public List<ExtImage> imageList;
        public List<ExtImage> certList;
    }

    /**
     * data1为缩略图地址，data2为原图地址
     */
    public static class ExtImage {
        public String data1;
        public String data2;
    }
}
