package com.obmelia.shanyingbao.view.contract;

import com.umeng.fb.model.Reply;

import java.util.List;

/**
 * 反馈页View。
 */
public interface ReplyView extends BaseView {
    /**
     * 显示回复列表
     */
    void showReplies(List<Reply> replies);

    /**
     * 显示消息。
     *
     * @param msg 消息。
     */
    void showMessage(String msg);
}
