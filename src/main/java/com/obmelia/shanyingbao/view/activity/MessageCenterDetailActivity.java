/*
 * Shows one message-center entry in full and marks it read when the user leaves.
 * handleIntentExtras stores the entry passed in the "list" extra, and initViews then reads it to
 * fill the title bar and the text views, so it must be stored before the views are filled. On
 * back, the entry is flagged read and passed to the list screen.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.MessageCenterBean.MessageCenterData.MessageMapList;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.io.Serializable;

public class MessageCenterDetailActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    TitleBar title_bar;
    @Bind(R.id.txt_detail_name)
    TextView txtDetailName;
    @Bind(R.id.txt_detail_sender)
    TextView txtDetailSender;
    @Bind(R.id.txt_detail_recipient)
    TextView txtDetailRecipient;
    @Bind(R.id.txt_detail_date)
    TextView txtDetailDate;
    @Bind(R.id.txt_detail_content)
    TextView txtDetailContent;

    private MessageMapList messageItem;

    @Override
    public void handleIntentExtras(Bundle intent) {
        Intent i = getIntent();
        // The Bundle argument is not used; the extra is read from the activity's own intent. If
        // the stored object is of another type, the cast on the next line throws
        // ClassCastException.
        Serializable se = i.getSerializableExtra("list");
        messageItem = (MessageMapList) se;
    }

    @Override
    public void initViews() {
        title_bar.setTitle_text(getResources().getString(R.string.message_center_detail));
        title_bar.setPadding(-10, 0, 15, 0);
        title_bar.setLeft_tv_IsVisibility(true);
        title_bar.setRight_tv_IsVisibility(false);
        title_bar.setTopBarClickListener(new MessageCenterDetailBackListener(this));
        //初始化数据
        txtDetailName.setText(messageItem.subject);
        txtDetailSender.setText("发件人：" + messageItem.senderName);
        txtDetailRecipient.setText("收件人：" + messageItem.receiverName);
        txtDetailDate.setText("发送时间：" + CommonUtils2.formatFullTime(messageItem.sendTime));
        // Html.fromHtml strips the tags into styled text, and appending "" turns it into a plain
        // String, so no styling survives.
        txtDetailContent.setText(Html.fromHtml(messageItem.content) + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected boolean isSlideAnimation() {
        return true;
    }

    @Override
    protected Direction getTransitionDirection() {
        return Direction.RIGHT;
    }

    @Override
    public void onBackPressed() {
        // The flag is set before the hand-over, so the list screen receives the entry already
        // marked read. MessageCenterActivity.instance must be non-null at this point.
        messageItem.isRead = "1";
        MessageCenterActivity.instance.updateMessage(messageItem);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the activity's view tree; they are null until this returns.
        ButterKnife.bind(this);
    }
}
