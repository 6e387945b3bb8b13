/*
 * Click listener that calls showAbout on the More fragment's presenter, skipping taps that
 * CommonUtils.isFastClick treats as too rapid.
 */
package com.obmelia.shanyingbao.view.fragment;

import android.view.View;

import com.obmelia.shanyingbao.common.CommonUtils;

class MoreLogoutClickListener implements View.OnClickListener {
    final MoreFragment moreFragment;

    MoreLogoutClickListener(MoreFragment moreFragment) {
        this.moreFragment = moreFragment;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.isFastClick()) {
            moreFragment.presenter.showAbout();
        }
    }
}
