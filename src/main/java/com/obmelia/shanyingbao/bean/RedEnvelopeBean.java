/*
 * Serializable response envelope holding a code, a session id, a message and a paged
 * RedEnvelopeDataBean. Its toString nests the data object's own toString.
 */
package com.obmelia.shanyingbao.bean;

import java.io.Serializable;

public class RedEnvelopeBean implements Serializable {
    public long code;
    public String sessionId, message;
    public RedEnvelopeDataBean data;

    @Override
    public String toString() {
        return "RedEnvelopeBean{" +
                "code=" + code +
                ", sessionId='" + sessionId + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
