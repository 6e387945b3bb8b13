package com.obmelia.shanyingbao.common.image;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个相册：名称和其中的图片
 */
public class ImageBucket {
    public String bucketName;
    public List<ImageItem> imageList = new ArrayList<>();
}
