package com.obmelia.shanyingbao.common;

import android.os.Bundle;

/**
 * EventBus 事件：code 区分事件，type 为发送方类名，data 为附带数据（可为 null）。
 */
public class EventMessage {
    private final int code;
    private final String type;
    private final Bundle data;

    public EventMessage(int code, String type, Bundle data) {
        this.code = code;
        this.type = type;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public Bundle getData() {
        return data;
    }
}
