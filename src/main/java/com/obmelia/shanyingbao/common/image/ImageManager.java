package com.obmelia.shanyingbao.common.image;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Images.Media;
import android.provider.MediaStore.Images.Thumbnails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 通过 MediaStore 读取设备上的图片，按相册分组
 */
public class ImageManager {
    private static ImageManager instance;
    private ContentResolver resolver;

    public static ImageManager getInstance() {
        if (instance == null) {
            instance = new ImageManager();
        }
        return instance;
    }

    public void init(Context context) {
        resolver = context.getContentResolver();
    }

    /**
     * 每次都重新读取
     */
    public List<ImageBucket> getImageBuckets(boolean refresh) {
        HashMap<String, String> thumbs = new HashMap<>();
        Cursor cursor = resolver.query(Thumbnails.EXTERNAL_CONTENT_URI,
                new String[]{Thumbnails.IMAGE_ID, Thumbnails.DATA}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                thumbs.put(cursor.getString(0), cursor.getString(1));
            }
            cursor.close();
        }
        LinkedHashMap<String, ImageBucket> map = new LinkedHashMap<>();
        cursor = resolver.query(Media.EXTERNAL_CONTENT_URI,
                new String[]{Media._ID, Media.DATA, Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME},
                null, null, Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ImageBucket bucket = map.get(cursor.getString(2));
                if (bucket == null) {
                    bucket = new ImageBucket();
                    bucket.bucketName = cursor.getString(3);
                    map.put(cursor.getString(2), bucket);
                }
                ImageItem item = new ImageItem();
                item.path = cursor.getString(1);
                item.thumbPath = thumbs.get(cursor.getString(0));
                bucket.imageList.add(item);
            }
            cursor.close();
        }
        return new ArrayList<>(map.values());
    }
}
