package com.obmelia.shanyingbao.common.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;

import java.util.List;

/**
 * 相册网格：每格显示相册第一张图、相册名和图片数
 */
public class ImageBucketAdapter extends BaseAdapter implements ImageLoadCallback {
    private Activity activity;
    private List<ImageBucket> buckets;
    private BitmapCache bitmapCache = new BitmapCache();

    public ImageBucketAdapter(Activity activity, List<ImageBucket> buckets) {
        this.activity = activity;
        this.buckets = buckets;
    }

    @Override
    public int getCount() {
        return buckets != null ? buckets.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return buckets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_image_bucket, null);
        }
        ImageBucket bucket = buckets.get(position);
        ImageView image = (ImageView) convertView.findViewById(R.id.image);
        ((TextView) convertView.findViewById(R.id.bucket_name)).setText(bucket.bucketName);
        ((TextView) convertView.findViewById(R.id.bucket_count)).setText(String.valueOf(bucket.imageList.size()));
        if (bucket.imageList.isEmpty()) {
            image.setImageBitmap(null);
        } else {
            ImageItem cover = bucket.imageList.get(0);
            image.setTag(cover.path);
            bitmapCache.loadImage(image, cover.thumbPath, cover.path, this);
        }
        return convertView;
    }

    /**
     * 只在格子仍属于这个相册时显示
     */
    @Override
    public void onImageLoaded(ImageView imageView, Bitmap bitmap, Object... args) {
        if (bitmap != null && args[0].equals(imageView.getTag())) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
