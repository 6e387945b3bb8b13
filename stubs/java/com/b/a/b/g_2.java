package com.b.a.b;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.b.a.b.a.b_2;
import com.b.a.b.f.a_2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.obmelia.shanyingbao.common.loader.RequestCall;

/**
 * Thin class under the name the app uses for Universal Image Loader's ImageLoader. Addresses go
 * through RequestCall.serverUrl, so the api.server setting applies to images too.
 */
public class g_2 {
    private static final g_2 instance = new g_2();

    /** ImageLoader.getInstance() */
    public static g_2 a() {
        return instance;
    }

    /** displayImage(uri, imageView, options) */
    public void a(String uri, ImageView imageView, d_2 options) {
        ImageLoader.getInstance().displayImage(RequestCall.serverUrl(uri), imageView, options.options);
    }

    /** displayImage(uri, imageView, options, listener) */
    public void a(String uri, ImageView imageView, d_2 options, final a_2 listener) {
        ImageLoader.getInstance().displayImage(RequestCall.serverUrl(uri), imageView, options.options, new ImageLoadingListener() {
            public void onLoadingStarted(String u, View view) {
                listener.a(u, view);
            }

            public void onLoadingFailed(String u, View view, FailReason reason) {
                listener.a(u, view, new b_2(reason));
            }

            public void onLoadingComplete(String u, View view, Bitmap bitmap) {
                listener.a(u, view, bitmap);
            }

            public void onLoadingCancelled(String u, View view) {
                listener.b(u, view);
            }
        });
    }

    /** clearMemoryCache() */
    public void b() {
        ImageLoader.getInstance().clearMemoryCache();
    }

    /** clearDiskCache() */
    public void c() {
        ImageLoader.getInstance().clearDiskCache();
    }
}
