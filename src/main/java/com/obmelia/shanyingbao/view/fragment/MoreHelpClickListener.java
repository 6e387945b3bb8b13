/*
 * Click listener that calls showHelp on the More fragment's presenter, unless
 * CommonUtils.isFastClick reports the tap as too soon after the last one.
 */
package com.obmelia.shanyingbao.view.fragment;

import android.view.View;

import com.obmelia.shanyingbao.common.CommonUtils;

class MoreHelpClickListener implements View.OnClickListener {

    final MoreFragment moreFragment;

    MoreHelpClickListener(MoreFragment moreFragment) {
        this.moreFragment = moreFragment;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.isFastClick()) {
            moreFragment.presenter.showHelp();
        }
    }
}
