/*
 * Sends a user's feedback text through a feedback agent's default conversation, and has
 * FeedbackSyncListener show the replies once the sync completes. The constructor calls init, so
 * the agent and conversation exist before sendReply can run; init also syncs the agent once.
 */
package com.obmelia.shanyingbao.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.activity.FeedbackActivity;
import com.obmelia.shanyingbao.view.contract.ReplyView;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Conversation;

public class FeedbackPresenter implements Presenter {
    private Context context;
    private FeedbackAgent agent;
    private Conversation conversation;

    ReplyView view;

    public FeedbackPresenter(Context context, ReplyView view) {
        this.context = context;
        this.view = view;
        init();
    }

    @Override
    public void init() {
        agent = new FeedbackAgent(context);
        conversation = agent.getDefaultConversation();
        agent.sync();
    }

    public void sendReply(String userInput) {
        // Empty input and a missing network both set FeedbackActivity.isFirstLaunch to true and
        // show a message instead of sending.
        if (!TextUtils.isEmpty(userInput)) {
            if (CommonUtils.getNetworkType(context) != 0) {
                // The reply is added to the conversation first, so the sync that follows carries
                // it.
                conversation.addUserReply(userInput);
                conversation.sync(new FeedbackSyncListener(this));
            } else {
                FeedbackActivity.isFirstLaunch = true;
                CommonUtils2.showToast("无网络连接");
            }
        } else {
            FeedbackActivity.isFirstLaunch = true;
            view.showMessage(context.getResources().getString(R.string.toast_tip2));
        }
    }
}
