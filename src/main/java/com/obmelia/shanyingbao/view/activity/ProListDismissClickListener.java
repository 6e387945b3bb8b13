/*
 * Click handler that closes the filter popup when it exists and is showing, and does nothing
 * otherwise.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

// 点击时隐藏筛选弹窗
class ProListDismissClickListener implements View.OnClickListener {
    final ProListActivity activity;

    ProListDismissClickListener(ProListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.filterPopup != null && activity.filterPopup.isShowing()) {
            activity.filterPopup.dismiss();
        }
    }
}
