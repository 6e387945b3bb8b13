/*
 * WebView client for the payment page. It copies the loaded page's title into the screen's title
 * bar and cancels any load that reports an SSL error.
 */
package com.obmelia.shanyingbao.view.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PayWebViewClient extends WebViewClient {

    private final RechargePayMoney payMoney;

    PayWebViewClient(RechargePayMoney payMoney) {
        this.payMoney = payMoney;
    }

    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A null title shows as empty. Titles longer than nine characters are cut to nine plus
        // "...", so a 12-character title shows its first 9 characters and then "...".
        String str = "";
        if (view.getTitle() != null)
            str = view.getTitle().length() > 9
                    ? view.getTitle().substring(0, 9) + "..."
                    : view.getTitle();

        if (this.payMoney.titleBar != null)
            this.payMoney.titleBar.setTitle_text(str);

    }

    public void onReceivedSslError(WebView view,
                                   SslErrorHandler handler, SslError error) {
        // cancel() stops the page load instead of proceeding past the certificate error.
        handler.cancel();
    }

}
