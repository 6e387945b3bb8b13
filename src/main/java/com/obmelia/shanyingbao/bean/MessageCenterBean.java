package com.obmelia.shanyingbao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 消息中心，一页消息。MessageMapList 整条传给消息详情，所以要能序列化。
 */
public class MessageCenterBean extends BaseBean {
    public MessageCenterData data;

    public static class MessageCenterData {
        public int pageCount;
        public List<MessageMapList> messageMapList;

        public static class MessageMapList implements Serializable {
            public String messageId, subject, content, msgTypeName, senderName, receiverName, isRead;
            public long sendTime;
        }
    }
}
