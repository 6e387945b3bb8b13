/*
 * Handles FeedbackActivity title-bar clicks: left goes back with a slide transition, and right
 * sends the typed feedback through the activity's presenter at most once.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class FeedbackBackListener implements TitleBarActionListener {
    final FeedbackActivity activity;

    FeedbackBackListener(FeedbackActivity activity) {

        this.activity = activity;
    }
    @Override
    public void onLeftClick() {
        activity.onBackPressed();
        activity.overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);

    }

    @Override
    public void onRightClick() {
        if (FeedbackActivity.isFirstLaunch) {
            // The static flag is cleared before sending, so further right clicks send nothing
            // until it is set back to true.
            FeedbackActivity.isFirstLaunch = false;
            activity.presenter.sendReply(activity.feedEdit.getText().toString());

        }

    }
}
