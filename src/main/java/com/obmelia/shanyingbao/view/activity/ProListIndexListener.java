/*
 * Stores the page offset reported by the list adapter in activity.pageOffset, logging it under the
 * "pso" tag.
 */
package com.obmelia.shanyingbao.view.activity;

import android.util.Log;

import com.obmelia.shanyingbao.view.adapter.IndexChangeListener;

// 记录列表位置的回调
class ProListIndexListener implements IndexChangeListener {
    final ProListActivity activity;

    ProListIndexListener(ProListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexChanged(int pageOffset) {
        Log.d("pso", pageOffset + "");
        activity.pageOffset = pageOffset;
    }
}
