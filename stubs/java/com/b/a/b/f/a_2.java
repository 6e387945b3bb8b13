package com.b.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.b.a.b.a.b_2;

/**
 * The name the app uses for Universal Image Loader's ImageLoadingListener: a(uri, view) started,
 * a(uri, view, reason) failed, a(uri, view, bitmap) complete, b(uri, view) cancelled.
 */
public interface a_2 {
    void a(String uri, View view);

    void a(String uri, View view, b_2 reason);

    void a(String uri, View view, Bitmap bitmap);

    void b(String uri, View view);
}
