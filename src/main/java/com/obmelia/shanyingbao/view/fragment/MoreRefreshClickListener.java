/*
 * Click listener that calls showShare on the More fragment's presenter on every tap, with no
 * fast-click check.
 */
package com.obmelia.shanyingbao.view.fragment;

import android.view.View;

class MoreRefreshClickListener implements View.OnClickListener {
    final MoreFragment moreFragment;

    MoreRefreshClickListener(MoreFragment beforeFragment) {
        this.moreFragment = beforeFragment;
    }

    @Override
    public void onClick(View v) {
        moreFragment.presenter.showShare();
    }
}
