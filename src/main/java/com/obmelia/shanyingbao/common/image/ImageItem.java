package com.obmelia.shanyingbao.common.image;

import java.io.Serializable;

/**
 * 设备上的一张图片：原图路径、缩略图路径（可能为空）和在网格中是否选中
 */
public class ImageItem implements Serializable {
    public String path;
    public String thumbPath;
    public boolean selected;
}
