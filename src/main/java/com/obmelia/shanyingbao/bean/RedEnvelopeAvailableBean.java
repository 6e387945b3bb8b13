/*
 * Serializable response envelope whose payload is a single boolean flag. It declares its own code,
 * sessionId and message fields rather than extending BaseBean.
 */
package com.obmelia.shanyingbao.bean;

import java.io.Serializable;

public class RedEnvelopeAvailableBean implements Serializable {
    public long code;
    public String sessionId, message;
    /**
     * Primitive boolean, so it reads false until assigned.
     */
    public boolean data;

    @Override
    public String toString() {
        return "RedEnvelopeAvailableBean{" +
                "code=" + code +
                ", sessionId='" + sessionId + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
