/*
 * A WebView whose constructors both enable JavaScript and install SpWebViewClient, plus an
 * SpWebChromeClient built with the name "SP" and the JsBridge class. setOnPageLoadingListener
 * stores a ProgressListener in a package-visible field.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.obmelia.shanyingbao.widgets.js.JsBridge;

public class SpWebView extends WebView {
	
	ProgressListener listener = null;
	
	public SpWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup(context);
	}
	
	public SpWebView(Context context) {
		super(context);
		setup(context);
	}
	
	private void setup(Context context){
		this.setWebViewClient(new SpWebViewClient(this));
		this.getSettings().setJavaScriptEnabled(true);
		this.setWebChromeClient(new SpWebChromeClient(this,"SP",JsBridge.class));
		// Images load automatically only on API levels above 19; on 19 and below the setting stays
		// off until something turns it on.
		if (Build.VERSION.SDK_INT > 19) {
			this.getSettings().setLoadsImagesAutomatically(true);
		} else {
			this.getSettings().setLoadsImagesAutomatically(false);
		}
	}
	
	
	public void setOnPageLoadingListener(ProgressListener listener) {
		this.listener = listener;
	}

}
