/*
 * WebViewClient for SpWebView that copies a shortened page title into the open WebviewActivity's
 * title bar and turns image loading back on once a page finishes. It also cancels any load that
 * hits an SSL error and decides for each link whether to load it in place or hand it to another
 * app.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obmelia.shanyingbao.view.activity.WebviewActivity;

class SpWebViewClient extends WebViewClient {
  final SpWebView webView;
  SpWebViewClient(SpWebView spwebview)
  {
    super();
    webView = spwebview;
  }

  public void onPageFinished(WebView webview, String s)
  {
    super.onPageFinished(webview, s);


    String title1="";
    if(webview.getTitle()!=null){
      // Titles over 9 characters are cut to the first 9 plus "...", so a 12-character title shows
      // 9 characters and the ellipsis; a null title leaves the text empty.
      title1=webview.getTitle().length()>9? webview.getTitle().substring(0,9)+"...":webview.getTitle();
    }

    // Uses the static activity instance, so the title changes only while that activity and its
    // title bar exist.
    if(WebviewActivity.instance!=null&&WebviewActivity.instance.title_bar!=null){
      WebviewActivity.instance.title_bar.setTitle_text(title1);
    }

    // If automatic image loading was off, it is switched on here after the page finishes.
    if(!webView.getSettings().getLoadsImagesAutomatically()){
      webView.getSettings().setLoadsImagesAutomatically(true);
    }
  }

  public void onReceivedError(WebView webview, int i, String s, String s1)
  {

    super.onReceivedError(webview, i, s, s1);

  }

  public void onReceivedSslError(WebView webview, SslErrorHandler sslerrorhandler, SslError sslerror)
  {
    // Any SSL error cancels the load, so no page with a certificate problem is shown.
    sslerrorhandler.cancel();
  }

  public boolean shouldOverrideUrlLoading(WebView webview, String s)
  {
	    // Links with a scheme the WebView cannot show open in a matching app; the rest load inside this same WebView.
	    String scheme = s == null ? null : Uri.parse(s).getScheme();
	    if (scheme != null) {
	      // Lowercased so "HTTPS" matches "https"; a "mailto:" link is not in the list and goes to
	      // an ACTION_VIEW intent.
	      scheme = scheme.toLowerCase();
	      if (!scheme.equals("http") && !scheme.equals("https") && !scheme.equals("file")
	          && !scheme.equals("about") && !scheme.equals("javascript") && !scheme.equals("data")) {
	        try {
	          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
	          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	          webview.getContext().startActivity(intent);
	        } catch (ActivityNotFoundException e) {
	          // No app can open this link; leave the current page as it is.
	        }
	        return true;
	      }
	    }
	    webview.loadUrl(s);
	    // Returning true after loadUrl keeps each navigation under this client's control.
	    return true;
    
  }
}
