package com.obmelia.shanyingbao.bean;

/**
 * Fields every server reply carries: code (0 is success), sessionId and message.
 */
public class BaseBean {
    public int code;
    public String sessionId;
    public String message;
}
