/*
 * When the filter popup is dismissed, clears the filter selection unless isLoadingMore is set.
 * ProListFilterConfirmListener sets that flag before it dismisses, so confirmed filters are kept.
 */
package com.obmelia.shanyingbao.view.activity;

import android.widget.PopupWindow;

// 如果弹窗取消时筛选条件未确定,清除所有已选条件
class ProListDismissListener implements PopupWindow.OnDismissListener {
    final ProListActivity activity;

    ProListDismissListener(ProListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        if (activity.filterPopup != null) {
            if (!activity.isLoadingMore) {
                activity.clearFilterSelection();
            }
        }
    }
}
