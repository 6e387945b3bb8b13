/*
 * Supplies message-center rows to a list, each showing subject, category, formatted send time and
 * sender, colored by read state. A click on a row hands its position to MessageItemClickListener.
 * The list given to the constructor is kept by reference, so getCount reads its current size. Rows
 * are bound through the activity's selectedMessage field, which every getView call overwrites with
 * the entry being drawn.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.MessageCenterBean;
import com.obmelia.shanyingbao.common.CommonUtils2;

import java.util.List;

class MessageAdapter extends BaseAdapter {

    final MessageCenterActivity activity;
    private Context context;
    /**
     * Stored from a raw List without checks, so its entries must be MessageMapList or the cast in
     * getView fails.
     */
    private List<MessageCenterBean.MessageCenterData.MessageMapList> messages;

    public MessageAdapter(MessageCenterActivity messageCenterActivity, Context context, List messages) {
        this.activity = messageCenterActivity;
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return this.messages.size();
    }

    @Override
    public Object getItem(int position) {
        return this.messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageViewHolder holder;
        // A new holder and a freshly inflated row are made when there is no view to reuse or the
        // reused view carries no holder tag.
        if (convertView == null || convertView.getTag() == null) {
            holder = new MessageViewHolder(this);
            // Inflated with a null parent, so the row is built without the list's layout
            // parameters.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.activity_message, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.txt_name);
            holder.categoryView = (TextView) convertView.findViewById(R.id.txt_category);
            holder.dateView = (TextView) convertView.findViewById(R.id.txt_date);
            holder.senderView = (TextView) convertView.findViewById(R.id.txt_sender);
            holder.imageView = (ImageView) convertView.findViewById(R.id.image_back);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }
        this.activity.selectedMessage = (MessageCenterBean.MessageCenterData.MessageMapList) getItem(position);
        holder.nameView.setText("标题：" + this.activity.selectedMessage.subject);
        holder.categoryView.setText("类别：" + this.activity.selectedMessage.msgTypeName);
        holder.dateView.setText("发送日期：" + CommonUtils2.formatFullTime(this.activity.selectedMessage.sendTime));
        holder.senderView.setText("发送人：" + this.activity.selectedMessage.senderName);
        // A null or empty isRead leaves the text colors as they were. The value "1" gives all four
        // fields the read color, and any other value gives the unread colors.
        if (!TextUtils.isEmpty(this.activity.selectedMessage.isRead)) {
            if ("1".equals(this.activity.selectedMessage.isRead)) {
                holder.nameView.setTextColor(this.context.getResources().getColor(R.color.message_isread));
                holder.categoryView.setTextColor(this.context.getResources().getColor(R.color.message_isread));
                holder.dateView.setTextColor(this.context.getResources().getColor(R.color.message_isread));
                holder.senderView.setTextColor(this.context.getResources().getColor(R.color.message_isread));
            } else {
                holder.nameView.setTextColor(this.context.getResources().getColor(R.color.more_btn_bg));
                holder.categoryView.setTextColor(this.context.getResources().getColor(R.color.more_textview));
                holder.dateView.setTextColor(this.context.getResources().getColor(R.color.more_textview));
                holder.senderView.setTextColor(this.context.getResources().getColor(R.color.more_textview));
            }
        }
        // A new listener is attached on every bind, so a recycled view reports the position it now
        // shows and not the one it was built for.
        convertView.setOnClickListener(new MessageItemClickListener(this, position));
        return convertView;
    }
}
