package com.obmelia.shanyingbao.bean;

import java.util.List;

/**
 * 首页轮播图列表
 */
public class PictureIndexBean extends BaseBean {
    public List<PictureInfo> data;

    public static class PictureInfo {
        public int annexId;
        public String title, name, saveName, url, urlType, size;

        public PictureInfo(int annexId, String title, String name, String saveName, String url, String urlType, String size) {
            this.annexId = annexId;
            this.title = title;
            this.name = name;
            this.saveName = saveName;
            this.url = url;
            this.urlType = urlType;
            this.size = size;
        }
    }
}
