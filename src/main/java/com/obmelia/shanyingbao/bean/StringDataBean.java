/*
 * BaseBean response whose payload is a plain string; ErrorCountCallback parses that string as an
 * integer count. toString also prints the inherited code, sessionId and message.
 */
package com.obmelia.shanyingbao.bean;

import java.io.Serializable;

public class StringDataBean extends BaseBean implements Serializable{
    public String data;

    @Override
    public String toString() {
        return "StringDataBean{" +
                "data='" + data + '\'' +
                ", code=" + code +
                ", sessionId='" + sessionId + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
