/*
 * Shows a payment page in an SpWebView. initViews sets up the title bar, disables zoom and enables
 * JavaScript and DOM storage, attaches PayWebViewClient and a PayProgressListener that is given
 * the progress bar, and then loads the URL built from the "url" and "params" intent extras. Back
 * finishes the activity with a left-to-right slide.
 */
package com.obmelia.shanyingbao.view.activity;

import android.os.Bundle;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.widgets.SpWebView;
import com.obmelia.shanyingbao.widgets.TitleBar;

public class RechargePayMoney extends BaseActivity{
    @Bind(R.id.title_bar)
    TitleBar titleBar;
    @Bind(R.id.wv_url)
    SpWebView wvUrl;
    @Bind(R.id.progressBar1)
    ProgressBar progress;
    @Override
    protected boolean isSlideAnimation() {
        return false;
    }

    @Override
    protected Direction getTransitionDirection() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paymoney;
    }

    @Override
    public void handleIntentExtras(Bundle extras) {

    }
    @Override
    public void initViews() {
        titleBar.setPadding(-10,0,15,0);
        titleBar.setLeft_tv_IsVisibility(true);
        titleBar.setRight_tv_IsVisibility(false);
        titleBar.setTopBarClickListener(new RechargePayMoneyBackListener(this));
        //webview初始化
        wvUrl.getSettings().setSupportZoom(false);
        wvUrl.getSettings().setJavaScriptEnabled(true);
        wvUrl.getSettings().setDomStorageEnabled(true);
        wvUrl.setWebViewClient(new PayWebViewClient(this));
        wvUrl.setOnPageLoadingListener(new PayProgressListener(this, progress));
        // Both extras are read directly from getIntent, and handleIntentExtras is left empty. A
        // url of "P" with params "a=1" loads "P?a=1", and a missing extra is concatenated as the
        // text "null".
        String url = getIntent().getStringExtra("url");
        String params = getIntent().getStringExtra("params");
        wvUrl.loadUrl(url + "?" + params);
    }


    @Override
    public void onBackPressed() {
        // The transition override comes right after finish, so this closing uses in_from_left and
        // out_to_right instead of the default animation.
        finish();
        overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
    }
}
