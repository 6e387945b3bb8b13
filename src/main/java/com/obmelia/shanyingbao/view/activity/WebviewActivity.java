package com.obmelia.shanyingbao.view.activity;

import android.os.Bundle;
import android.widget.ProgressBar;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.loader.RequestCall;
import com.obmelia.shanyingbao.widgets.SpWebView;
import com.obmelia.shanyingbao.widgets.TitleBar;

/**
 * 网页页面：按 type 取出调用方传入的地址并加载。type 4 把 splicingStr 以 POST 提交到 postUrl，
 * 不带 type 时加载 "result" 中的合同内容。
 */
public class WebviewActivity extends BaseActivity {
    // 下标为 type，值为该 type 的调用方存放地址的参数名
    private static final String[] URL_KEYS = {"result", "strUrl", "procotorUrl", "SpecialUrl", "postUrl", "ProBuyprotocol", "", "Url", "homeUrl"};
    public static WebviewActivity instance;
    public TitleBar title_bar;
    private SpWebView webView;
    private int type;
    private String url;
    private String postData;

    @Override
    public void handleIntentExtras(Bundle extras) {
        type = extras.getInt("type");
        url = extras.getString(URL_KEYS[type]);
        postData = extras.getString("splicingStr");
    }

    @Override
    public void initViews() {
        instance = this;
        title_bar = (TitleBar) findViewById(R.id.title_bar);
        title_bar.setPadding(-10, 0, 15, 0);
        title_bar.setLeft_tv_IsVisibility(true);
        title_bar.setRight_tv_IsVisibility(false);
        title_bar.setTopBarClickListener(new WebviewBackListener(this));
        webView = (SpWebView) findViewById(R.id.wv_url);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setOnPageLoadingListener(new WebviewProgressListener(this, (ProgressBar) findViewById(R.id.progressBar1)));
        if (type == 0) {
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else if (type == 4) {
            webView.postUrl(RequestCall.serverUrl(url), postData.getBytes());
        } else {
            webView.loadUrl(RequestCall.serverUrl(url));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paymoney;
    }

    @Override
    protected boolean isSlideAnimation() {
        return true;
    }

    @Override
    protected Direction getTransitionDirection() {
        return Direction.RIGHT;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
