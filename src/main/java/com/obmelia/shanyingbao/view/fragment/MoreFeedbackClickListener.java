/*
 * Click listener that calls showLogin on the More fragment's presenter, dropping clicks that
 * CommonUtils.isFastClick flags as repeated too quickly.
 */
package com.obmelia.shanyingbao.view.fragment;

import android.view.View;

import com.obmelia.shanyingbao.common.CommonUtils;

class MoreFeedbackClickListener implements View.OnClickListener {
    final MoreFragment moreFragment;

    MoreFeedbackClickListener(MoreFragment moreFragment) {
        this.moreFragment = moreFragment;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.isFastClick()) {
            moreFragment.presenter.showLogin();
        }
    }
}
