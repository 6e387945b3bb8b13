// Stand-in for the Umeng feedback SDK (com.umeng.fb): one message of a feedback conversation.
package com.umeng.fb.model;

public class Reply {
    public static final String STATUS_NOT_SENT = "not_sent";
    public static final String STATUS_SENT = "sent";

    public String content;
    public String status;
    public long created_at;

    public Reply(String content, String status, long createdAt) {
        this.content = content;
        this.status = status;
        this.created_at = createdAt;
    }
}
