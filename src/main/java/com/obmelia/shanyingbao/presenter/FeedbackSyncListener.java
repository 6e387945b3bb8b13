/*
 * Receives conversation sync results for FeedbackPresenter. After the user's reply is sent, it
 * sets FeedbackActivity.isFirstLaunch and passes the reply list to the presenter's view. Developer
 * replies produce no visible effect.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.view.activity.FeedbackActivity;
import com.umeng.fb.SyncListener;
import com.umeng.fb.model.Reply;

import java.util.List;

class FeedbackSyncListener implements SyncListener {
    final FeedbackPresenter presenter;

    FeedbackSyncListener(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSendUserReply(List<Reply> list) {
        FeedbackActivity.isFirstLaunch = true;
        presenter.view.showReplies(list);
    }

    @Override
    public void onReceiveDevReply(List<Reply> list) {
        if (list != null && list.size() < 1) {
        }
    }

}
