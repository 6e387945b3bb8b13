package com.obmelia.shanyingbao.widgets.js;

import android.app.Activity;
import android.webkit.WebView;

/**
 * Methods that page scripts call as SP.method(...) (see SpWebView).
 */
public class JsBridge {

	/** 关闭网页所在的页面，回到打开它的页面 */
	public static void close(WebView view) {
		((Activity) view.getContext()).finish();
	}
}
