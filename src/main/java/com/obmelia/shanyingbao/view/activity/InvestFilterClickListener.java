/*
 * Toggles the filter popup: a click dismisses it when it is showing and otherwise drops it below
 * title_bar, so repeated taps alternately open and close it.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

class InvestFilterClickListener implements View.OnClickListener {

    final InvestActivity activity;

    InvestFilterClickListener(InvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        if (activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        } else {
            activity.popupWindow.showAsDropDown(activity.title_bar);
        }
    }
}
