/*
 * Serializable response envelope wrapping a PersonDataBean together with its own code, sessionId
 * and message. toString lists data first and then the envelope fields.
 */
package com.obmelia.shanyingbao.bean;

import java.io.Serializable;

public class TotalPersonDataBean implements Serializable {
    public long code;
    public String sessionId, message;

    public PersonDataBean data;

    @Override
    public String toString() {
        return "TotalPersonDataBean{" +
                "data=" + data +
                ", code=" + code +
                ", sessionId='" + sessionId + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
