// Stand-in for the Umeng feedback SDK (com.umeng.fb): the result of a conversation sync.
package com.umeng.fb;

import com.umeng.fb.model.Reply;

import java.util.List;

public interface SyncListener {
    void onReceiveDevReply(List<Reply> list);

    void onSendUserReply(List<Reply> list);
}
