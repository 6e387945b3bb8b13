/*
 * Click handler that clears the filter selection through activity.clearFilterSelection.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

// 点击后清除已选的筛选条件
class ProListReloadListener implements View.OnClickListener {
    final ProListActivity activity;

    ProListReloadListener(ProListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.clearFilterSelection();
    }
}
