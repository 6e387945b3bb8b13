/*
 * On a click on a message row, records the row's position in the activity and asks the presenter
 * to mark that row's message as read by its messageId.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import com.obmelia.shanyingbao.bean.MessageCenterBean;

class MessageItemClickListener implements View.OnClickListener {

        final MessageAdapter adapter;
        final int position;

        MessageItemClickListener(MessageAdapter messageAdapter, int i) {
            this.adapter = messageAdapter;
            this.position = i;
        }

        @Override
        public void onClick(View v) {
            // The position is written before markAsRead is called, so it is already set when the
            // presenter's call runs.
            this.adapter.activity.selectedPosition = this.position;
            this.adapter.activity.presenter.markAsRead(((MessageCenterBean.MessageCenterData.MessageMapList) this.adapter.getItem(this.position)).messageId);
        }
    }
