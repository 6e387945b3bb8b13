/*
 * Click handler that asks the presenter to load the extra info for the activity's borrowId again.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

// 点击后重新请求数据
class ProExtInfoClickListener implements View.OnClickListener {
    final ProExtInfoActivity activity;

    ProExtInfoClickListener(ProExtInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.presenter.loadExtInfo(activity.borrowId);
    }
}
