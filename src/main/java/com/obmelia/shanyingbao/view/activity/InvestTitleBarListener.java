package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

/**
 * Title bar handler for InvestActivity that does the same as InvestBackListener.
 */
class InvestTitleBarListener implements TitleBarActionListener {

    final InvestActivity activity;

    InvestTitleBarListener(InvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }

    @Override
    public void onRightClick() {

    }
}
