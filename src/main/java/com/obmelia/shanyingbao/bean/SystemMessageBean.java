/*
 * BaseBean response carrying one system notice: its id, times, type, title and content.
 */
package com.obmelia.shanyingbao.bean;

public class SystemMessageBean extends BaseBean {
    public SystemMessage data;

    public static class SystemMessage {
        public String noticeId;
        /**
         * Boxed Long fields, so they stay null rather than 0 when unset.
         */
        public Long createTime, publishTime;
        public int noticeType;
        public String title, content;

    }
}
