// Stand-in for the Umeng feedback SDK (com.umeng.fb): hands out the one conversation kept on the
// device.
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.model.Conversation;

public class FeedbackAgent {
    private final Conversation conversation;

    public FeedbackAgent(Context context) {
        conversation = new Conversation(context.getSharedPreferences("umeng_feedback", Context.MODE_PRIVATE));
    }

    public Conversation getDefaultConversation() {
        return conversation;
    }

    public void sync() {
        conversation.sync(null);
    }
}
