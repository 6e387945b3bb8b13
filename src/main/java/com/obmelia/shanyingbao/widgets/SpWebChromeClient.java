/*
 * NavigationDialog subclass tied to an SpWebView: JavaScript alerts and prompts go unchanged to
 * the superclass, and progress updates are passed to the view's ProgressListener after the
 * superclass handles them.
 */
package com.obmelia.shanyingbao.widgets;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.obmelia.shanyingbao.widgets.web.NavigationDialog;

class SpWebChromeClient extends NavigationDialog {
	final SpWebView webView;
	public SpWebChromeClient(SpWebView spwebview, String name, Class class1)
	{
		super(name, class1);
		webView = spwebview;
	}

	public boolean onJsAlert(WebView webview, String s, String s1, JsResult jsresult)
	{
		return super.onJsAlert(webview, s, s1, jsresult);
	}

	public boolean onJsPrompt(WebView webview, String s, String s1, String s2, JsPromptResult jspromptresult)
	{
		return super.onJsPrompt(webview, s, s1, s2, jspromptresult);
	}

	public void onProgressChanged(WebView webview, int i)
	{
		super.onProgressChanged(webview, i);
		// The listener is optional; with none set, only the superclass sees progress.
		if (webView.listener != null)
			webView.listener.onProgress(i);
	}
}
