/*
 * Shows the user's transaction records in a pull-to-refresh list. initViews sets up the title bar
 * and list, creates the presenter and an empty row list, then starts a pull refresh. Results
 * arrive through showDealList, which replaces or extends the rows, toggles the no-data text and
 * saves a last-updated time in preferences under "deal_datial". The static page counter and the
 * presenter's pageCount decide whether scroll loading stays on, and onStop cancels any request the
 * presenter still holds.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.DealDetialBean;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.presenter.DealDetailPresenter;
import com.obmelia.shanyingbao.view.contract.DealDetailListView;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListView;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 交易明细
 */
public class DealDetialActivity extends BaseActivity implements DealDetailListView {
    @Bind(R.id.title_bar)
    TitleBar title_bar;

    @Bind(R.id.list_message)
    PullToRefreshListView listMessage;

    @Bind(R.id.txt_nodata)
    TextView txtNodata;

    private ListView listView;
    /**
     * Static, so every instance shares one page number; showDealList compares it with
     * presenter.pageCount.
     */
    public static int page = 1;
    private List<DealDetialBean.Data.AccountLogList> dataList;
    DealDetailPresenter presenter;
    /**
     * While true, showDealList clears the rows before adding new ones, so the list is replaced
     * rather than extended.
     */
    boolean isRefresh=true;
    DealDetialBean.Data.AccountLogList selectedAccountLog;
    DealDetailAdapter adapter;
    @Override
    public void handleIntentExtras(Bundle extras) {

    }

    @Override
    public void showDealList(Context ctx, List<DealDetialBean.Data.AccountLogList> accountLogLists) {
        if (isRefresh) {
            dataList.clear();
        }
        // A null or empty result shows the no-data text, ends both refresh states, turns off
        // further loading, hides the footer and returns early. The adapter is rebuilt over
        // dataList, which is empty at this point whenever a refresh cleared it.
        if (accountLogLists == null || accountLogLists.isEmpty()) {
            adapter = new DealDetailAdapter(this, ctx, dataList);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            listView.invalidate();
            txtNodata.setVisibility(View.VISIBLE);
            listMessage.onPullDownRefreshComplete();
            listMessage.onPullUpRefreshComplete();

            listMessage.setHasMoreData(false);
            listMessage.setFooterVisible(false);
            lastUpdateTime = formatTime(System.currentTimeMillis());
            PrefsUtil.putString2(this, "deal_datial", lastUpdateTime);
            listMessage.setLastUpdatedLabel(PrefsUtil.getString(this, "deal_datial", ""));
            return;
        } else {
            dataList.addAll(accountLogLists);
            // The adapter is created only on the first non-empty result; later results just add to
            // dataList and notify.
            if (adapter == null) {
                adapter = new DealDetailAdapter(this, ctx, dataList);
                listView.setAdapter(adapter);
            }
            // Example: page 2 with pageCount 3 gives true, and page 4 with pageCount 3 gives
            // false; equal values still count as more data.
            boolean hasMoreData =page<=presenter.pageCount ? true : false;
            txtNodata.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            listMessage.onPullDownRefreshComplete();
            listMessage.onPullUpRefreshComplete();
            listMessage.setHasMoreData(hasMoreData);
            // The time is written to preferences and read back for the label, so a later visit
            // starts with the same label.
            lastUpdateTime = formatTime(System.currentTimeMillis());
            PrefsUtil.putString2(this, "deal_datial", lastUpdateTime);
            listMessage.setLastUpdatedLabel(PrefsUtil.getString(this, "deal_datial", ""));
        }
    }

    @Override
    public void initViews() {
        title_bar.setTitle_text(getResources().getString(R.string.dealdetial));
        title_bar.setRight_text("");
        title_bar.setPadding(-10, 0, 15, 0);
        title_bar.setLeft_tv_IsVisibility(true);
        title_bar.setRight_tv_IsVisibility(true);
        listMessage.setPullLoadEnabled(false);
        listMessage.setScrollLoadEnabled(true);
        listView =listMessage.getRefreshableView();
        listView.setFooterDividersEnabled(false);
        listView.setVerticalScrollBarEnabled(false);
        presenter = new DealDetailPresenter(this,this);
        // dataList must exist before the first refresh below, because showDealList clears and
        // appends to it.
        dataList = new ArrayList<DealDetialBean.Data.AccountLogList>();
        title_bar.setTopBarClickListener(new BackButtonListener(this));
        listMessage.setOnRefreshListener(new DealListRefreshListener(this));
        lastUpdateTime = formatTime(System.currentTimeMillis());
        // Shows the time saved by the last showDealList call, or an empty label when nothing has
        // been stored yet.
        listMessage.setLastUpdatedLabel(PrefsUtil.getString(this, "deal_datial", ""));
        listMessage.doPullRefreshing(true, 500);
    }
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    private String lastUpdateTime;
    /**
     * Returns "" for 0; any other value is formatted as month-day hour:minute in the default
     * locale and time zone.
     */
    private String formatTime(long time) {
        return 0 == time ? "" : dateFormat.format(new Date(time));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_dealdetial;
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
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding runs after super.onCreate. Every lookup is required, so the layout with these
        // ids must already be set or binding throws.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        new LoginManager().setLogoutListener(new DealRetryListener(this));
    }



    @Override
    protected void onStop() {
        super.onStop();
        // Cancels an in-flight list request when the screen stops; this is skipped when the
        // presenter holds no call.
        if (presenter.requestCall != null) {
            presenter.requestCall.cancel();
        }
    }
}
