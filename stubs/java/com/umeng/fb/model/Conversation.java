// Stand-in for the Umeng feedback SDK (com.umeng.fb): the feedback conversation, kept on the device
// (shared preferences) instead of the vendor's cloud. A sync delivers the unsent user replies to
// that store; no developer replies ever come.
package com.umeng.fb.model;

import android.content.SharedPreferences;

import com.umeng.fb.SyncListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
    private final SharedPreferences prefs;
    private final List<Reply> replies = new ArrayList<>();

    public Conversation(SharedPreferences prefs) {
        this.prefs = prefs;
        try {
            JSONArray array = new JSONArray(prefs.getString("conversation", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                replies.add(new Reply(o.getString("content"), o.getString("status"), o.getLong("created_at")));
            }
        } catch (Exception e) {
            replies.clear();
        }
    }

    public List<Reply> getReplyList() {
        return replies;
    }

    public void addUserReply(String content) {
        replies.add(new Reply(content, Reply.STATUS_NOT_SENT, System.currentTimeMillis()));
        save();
    }

    public void sync(SyncListener listener) {
        List<Reply> sent = new ArrayList<>();
        for (Reply reply : replies) {
            if (!Reply.STATUS_SENT.equals(reply.status)) {
                reply.status = Reply.STATUS_SENT;
                sent.add(reply);
            }
        }
        save();
        if (listener != null) {
            listener.onSendUserReply(sent);
            listener.onReceiveDevReply(new ArrayList<Reply>());
        }
    }

    private void save() {
        JSONArray array = new JSONArray();
        try {
            for (Reply r : replies) {
                array.put(new JSONObject().put("content", r.content).put("status", r.status).put("created_at", r.created_at));
            }
        } catch (Exception ignored) {
        }
        prefs.edit().putString("conversation", array.toString()).commit();
    }
}
