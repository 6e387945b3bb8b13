/*
 * A screen that only supplies the activity_loadingview layout to BaseActivity. It turns off the
 * slide animation, returns no transition direction, and leaves both extras handling and view setup
 * empty.
 */
package com.obmelia.shanyingbao.view.activity;

import android.os.Bundle;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.Direction;

public class LoadingViewActivity extends BaseActivity {

    @Override
    protected boolean isSlideAnimation() {
        return false;
    }

    @Override
    protected Direction getTransitionDirection() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loadingview;
    }

    @Override
    public void handleIntentExtras(Bundle extras) {

    }

    /**
     * With initViews empty, the layout is shown exactly as inflated, with no bound fields or
     * listeners.
     */
    @Override
    public void initViews() {

    }
}
