/*
 * Shows a paged, pull-to-refresh list of messages. initViews configures the title bar and list,
 * creates the presenter and the message list, and starts a refresh. The presenter hands results
 * back through showMessageList, which appends them, toggles the empty label and stores the refresh
 * time in preferences as the list's "last updated" label. updateMessage and onLoadComplete both
 * work on selectedPosition, the first replacing that entry and the second opening the detail
 * screen for it.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.MessageCenterBean;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.presenter.MessageCenterPresenter;
import com.obmelia.shanyingbao.view.contract.MessageCenterView;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListView;
import com.obmelia.shanyingbao.widgets.SimpleDialog;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageCenterActivity extends BaseActivity implements MessageCenterView {

    @Bind(R.id.title_bar)
    TitleBar title_bar;

    @Bind(R.id.list_message)
    PullToRefreshListView listMessage;
    private ListView listView;

    @Bind(R.id.txt_nodata)
    TextView txtNodata;

    /**
     * Produces month-day hour:minute labels; the pattern has no year.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");



    private  String formatTime(long time) {
        // A time of 0 gives an empty label instead of the 1970 epoch date.
        if (0 == time) return "";
        return dateFormat.format(new Date(time));
    }

    MessageCenterPresenter presenter;

    @Override
    protected boolean isSlideAnimation() {
        return true;
    }

    @Override
    protected Direction getTransitionDirection() {
        return Direction.RIGHT;
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
    }

    private List<MessageCenterBean.MessageCenterData.MessageMapList> messages;


    @Override
    public void hideLoading() {

        SimpleDialog simpleDialog = new SimpleDialog(this, "", "", "" ,"" );
        simpleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (simpleDialog != null && simpleDialog.isShowing()) {
            simpleDialog.dismiss();
        }
    }

    @Override
    public void showMessageList(Context context,List<MessageCenterBean.MessageCenterData.MessageMapList> list) {

        if (isRefreshing) {
            messages.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        }

        if (list == null || list.isEmpty()) {
            txtNodata.setVisibility(View.VISIBLE);
            listMessage.onPullDownRefreshComplete();
            listMessage.onPullUpRefreshComplete();

            listMessage.setHasMoreData(false);
            listMessage.setFooterVisible(false);

            lastUpdateTime = formatTime(System.currentTimeMillis());
            //存
            PrefsUtil.putString2(this,"message_center", lastUpdateTime);
            listMessage.setLastUpdatedLabel(PrefsUtil.getString(this,"message_center",""));

        } else {

            messages.addAll(list);

            if (adapter == null) {
                adapter = new MessageAdapter(this,context, messages);
                listView.setAdapter(adapter);
            }

            // Example: currentPage 2 with pageCount 3 gives true; currentPage 4 with pageCount 3
            // gives false.
            boolean hasMoreData = currentPage <= presenter.pageCount;
            txtNodata.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            listMessage.onPullDownRefreshComplete();
            listMessage.onPullUpRefreshComplete();
            listMessage.setHasMoreData(hasMoreData);


            lastUpdateTime = formatTime(System.currentTimeMillis());

            //存
            PrefsUtil.putString2(this,"message_center", lastUpdateTime);
            listMessage.setLastUpdatedLabel(PrefsUtil.getString(this,"message_center",""));

        }
    }


    MessageAdapter adapter;

    MessageCenterBean.MessageCenterData.MessageMapList selectedMessage;
    int selectedPosition;

    /**
     * Replaces the entry at selectedPosition in place, so the position must still be valid in
     * messages and the adapter must exist.
     */
    public void updateMessage(MessageCenterBean.MessageCenterData.MessageMapList message) {


        LogUtil.debug("mdf","111111"+message.isRead);

        messages.remove(selectedPosition);
        messages.add(selectedPosition, message);
        adapter.notifyDataSetChanged();

    }



    /**
     * Static, so the page counter is shared across instances of this screen.
     */
    public static int currentPage = 1;


    private String lastUpdateTime;




    @Override
    public void initViews() {

        instance = this;

        title_bar.setTitle_text(getResources().getString(R.string.message_center_title));
        title_bar.setPadding(-10, 0, 15, 0);
        title_bar.setLeft_tv_IsVisibility(true);
        title_bar.setRight_tv_IsVisibility(false);

        listMessage.setPullLoadEnabled(false);
        listMessage.setScrollLoadEnabled(true);

        listView = listMessage.getRefreshableView();
        listView.setFooterDividersEnabled(false);
        listView.setVerticalScrollBarEnabled(false);//设置垂直滚动条不可见
        presenter = new MessageCenterPresenter(this, this);
        // Created before the refresh is triggered below, since showMessageList appends into it.
        messages = new ArrayList<>();
        title_bar.setTopBarClickListener(new MessageCenterBackListener(this));
        listMessage.setOnRefreshListener(new MessageCenterRefreshListener(this));
        lastUpdateTime = formatTime(System.currentTimeMillis());
        listMessage.setLastUpdatedLabel(PrefsUtil.getString(this,"message_center",""));
        // Starts the first load without a user pull.
        listMessage.doPullRefreshing(true, 500);//自己主动调用刷新

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_messagecenter;
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Cancels an in-flight request when the screen stops and closes the pull-down indicator,
        // since no result will arrive to close it.
        if (presenter.request != null) {
            presenter.request.cancel();
            listMessage.onPullDownRefreshComplete();


        }
    }

    @Override
    public void onLoadComplete() {

        Intent intent = new Intent();
        intent.setClass(context, MessageCenterDetailActivity.class);

        // Opens the detail screen with the entry at selectedPosition.
        intent.putExtra("list", messages.get(selectedPosition));
        startActivity(intent);
    }

    /**
     * Starts true, so the first result replaces any earlier contents.
     */
    boolean isRefreshing = true;



    public static MessageCenterActivity instance;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);



    }

    @Override
    public void onResume() {
        super.onResume();

        // A new logout listener is registered on every resume, wrapping this activity.
        new LoginManager().setLogoutListener(new MessageCenterNetworkCallback(this));

    }



}
