package com.obmelia.shanyingbao.widgets;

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


    // Titles longer than 9 characters keep their first 9 plus "...". A null title leaves the bar
    // empty.
    String title1="";
    if(webview.getTitle()!=null){
      title1=webview.getTitle().length()>9? webview.getTitle().substring(0,9)+"...":webview.getTitle();
    }

    // The title is pushed only while a WebviewActivity instance with a title bar exists.
    if(WebviewActivity.instance!=null&&WebviewActivity.instance.title_bar!=null){
      WebviewActivity.instance.title_bar.setTitle_text(title1);
    }

    // Images are switched on after a page finishes if they were off.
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
    // Any SSL error cancels the load.
    sslerrorhandler.cancel();
  }

  public boolean shouldOverrideUrlLoading(WebView webview, String s)
  {
	    // Every link loads inside this same WebView.
	    webview.loadUrl(s);
	    return true;
    
  }
}
