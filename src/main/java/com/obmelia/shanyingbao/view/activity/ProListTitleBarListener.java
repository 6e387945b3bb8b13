/*
 * Title bar handler for the product list. The left button cancels the presenter's pending request
 * and calls doPullRefreshing(false, 100) on the list before going back with the slide-right
 * animation. The right button toggles the filter popup.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

// NavBar按钮监听器
class ProListTitleBarListener implements TitleBarActionListener {
    final ProListActivity activity;

    ProListTitleBarListener(ProListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.presenter.cancelRequest();
        activity.mPullListView.doPullRefreshing(false, 100);
        activity.onBackPressed();
        activity.overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }

    @Override
    public void onRightClick() {
        if (activity.filterPopup != null) {
            if (activity.filterPopup.isShowing()) {
                activity.filterPopup.dismiss();
            } else {
                // Anchored to titleBar so the popup drops down right beneath it.
                activity.filterPopup.showAsDropDown(activity.titleBar);
            }
        }
    }

}
