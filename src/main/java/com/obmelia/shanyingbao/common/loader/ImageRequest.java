package com.obmelia.shanyingbao.common.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.squareup.okhttp.Request;

import java.util.Map;

/**
 * Loads a picture into the image view; on failure the placeholder (if set) is shown. The callback
 * may be null.
 */
public class ImageRequest extends RequestCall {
    private final ImageView imageView;
    private final int placeholder;

    public ImageRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers,
                        ImageView imageView, int placeholder) {
        super(url, tag, params, headers);
        this.imageView = imageView;
        this.placeholder = placeholder;
    }

    @Override
    Object parse(ObjectCallback callback, byte[] body) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(body, 0, body.length);
        if (bitmap == null) throw new IllegalStateException("not an image");
        return bitmap;
    }

    @Override
    @SuppressWarnings("unchecked")
    void deliver(ObjectCallback callback, Object bitmap) {
        imageView.setImageBitmap((Bitmap) bitmap);
        if (callback != null) callback.onResponse(bitmap);
    }

    @Override
    void fail(ObjectCallback callback, Request request, Exception e) {
        if (placeholder != -1) imageView.setImageResource(placeholder);
        super.fail(callback, request, e);
    }
}
