/*
 * Contract for the message center list: it receives message rows with a context and signals that
 * loading is done.
 */
package com.obmelia.shanyingbao.view.contract;

import android.content.Context;

import com.obmelia.shanyingbao.bean.MessageCenterBean;

import java.util.List;

public interface MessageCenterView extends BaseView {
    /**
     * 显示列表数据
     *
     * @param messageCenterList 消息列表数据
     */
    void showMessageList(Context context, List<MessageCenterBean.MessageCenterData.MessageMapList> messageCenterList);

    /**
     * 加载完成。
     */
    void onLoadComplete();
}
