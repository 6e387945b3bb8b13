/*
 * Shows the investor list of one product loan in a pull-to-refresh list. handleIntentExtras puts
 * the borrowId from the launch extras into params. initViews wires the title bar, the list and the
 * presenter, then starts a pull refresh. Results come back through showInvestList, which replaces
 * or appends rows in investList and saves the last update time under "pro_borrow" for the list's
 * label. initViews must run before showInvestList, which uses listView, investList and presenter.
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
import com.obmelia.shanyingbao.bean.ProBorrowInvestBean;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.presenter.BorrowedListPresenter;
import com.obmelia.shanyingbao.view.adapter.ProBorrowInvestAdapter;
import com.obmelia.shanyingbao.view.contract.InvestListView;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListView;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品标的投资人列表
 */
public class ProBorrowInvestActivity extends BaseActivity implements InvestListView {
    /**
     * The adapter is built over this same list object, so clearing or adding here and then calling
     * notifyDataSetChanged is how the rows change.
     */
    private List<ProBorrowInvestBean.Data.InvestMapList> investList;
    @Bind(R.id.list_message)
    PullToRefreshListView listMessage;
    @Bind(R.id.title_bar)
    TitleBar titleBar;
    @Bind(R.id.txt_nodata)
    TextView txtNoData;

    private ListView listView;
    private ProBorrowInvestAdapter adapter;
    BorrowedListPresenter presenter;
    /**
     * Static, so one value is shared by every instance; showInvestList compares it with
     * presenter.pageCount to decide whether more pages remain.
     */
    public static int currentPage = 1;
    private String refreshTime;
    /**
     * When true, the next showInvestList replaces the rows; when false it appends them. It starts
     * true, so the first load replaces.
     */
    boolean refreshing = true;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    Map<String, String> params = new HashMap<>();
    /**
     * A time of 0 yields an empty string; any other value gives month-day hour:minute, with no
     * year.
     */
    private String formatTime(long time) {
        if (0 == time) {
            return "";
        }
        return dateFormat.format(new Date(time));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        titleBar.setRight_text("");
        titleBar.setPadding(-10,0,15,0);
        titleBar.setLeft_tv_IsVisibility(true);
        titleBar.setRight_tv_IsVisibility(false);
        listMessage.setPullLoadEnabled(false);
        // More rows load on scrolling to the end of the list instead of on a pull-up gesture.
        listMessage.setScrollLoadEnabled(true);

        listView = listMessage.getRefreshableView();
        listView.setFooterDividersEnabled(false);//隐藏分割线
        listView.setVerticalScrollBarEnabled(false);//隐藏滚动条
        presenter = new BorrowedListPresenter(this, this);
        investList = new ArrayList<>();
        titleBar.setTopBarClickListener(new ProBorrowInvestTitleBarListener(this));
        listMessage.setOnRefreshListener(new ProBorrowInvestRefreshListener(this));

        //显示拉动刷新时间
        refreshTime = formatTime(System.currentTimeMillis());
        // The label first shows the time saved by the last successful load, or nothing if none was
        // saved yet.
        listMessage.setLastUpdatedLabel(PrefsUtil.getString(this, "pro_borrow", ""));
        //加载数据
        listMessage.doPullRefreshing(true, 500L);
    }


    @Override
    public void hideLoading() {

    }
    @Override
    public void handleIntentExtras(Bundle extras) {
        if (extras != null) {
            String borrowId = extras.getString("borrowId");
            params.put("borrowId", borrowId);
        }
    }
    @Override
    public void showInvestList(Context context, List<ProBorrowInvestBean.Data.InvestMapList> items) {
        if (refreshing) {
            investList.clear();
        }
        if (items != null && !items.isEmpty()) {
            investList.addAll(items);
            if (!items.isEmpty() && items != null) {
                // The adapter is made once, on the first non-empty result; later results only
                // notify it of changes.
                if (adapter == null) {
                    adapter = new ProBorrowInvestAdapter<ProBorrowInvestBean.Data.InvestMapList>(context, investList);
                    listView.setAdapter(adapter);
                }
                // More pages remain while currentPage is at most pageCount, e.g. page 3 of 3 gives
                // true and page 4 of 3 gives false.
                boolean hasMoreData = currentPage <= presenter.pageCount;

                adapter.notifyDataSetChanged();
                // Both completions are called so the spinner stops whichever gesture started the
                // load.
                listMessage.onPullDownRefreshComplete();
                listMessage.onPullUpRefreshComplete();
                listMessage.setHasMoreData(hasMoreData);
                refreshTime = formatTime(System.currentTimeMillis());
                PrefsUtil.putString2(this, "pro_borrow", refreshTime);
                listMessage.setLastUpdatedLabel(PrefsUtil.getString(this, "pro_borrow", ""));

            }

        } else {
            // On a null or empty result a new adapter is set over investList, which still holds
            // any rows not cleared above, and the no-data text is shown.
            adapter = new ProBorrowInvestAdapter<ProBorrowInvestBean.Data.InvestMapList>(context,investList);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            listView.invalidate();
            txtNoData.setVisibility(View.VISIBLE);
            listMessage.onPullDownRefreshComplete();
            listMessage.onPullUpRefreshComplete();
            listMessage.setHasMoreData(false);
            // Pull refresh is turned off, so after an empty result the list can no longer be
            // pulled to reload.
            listMessage.setPullRefreshEnabled(false);
            //显示拉动刷新时间
            refreshTime = formatTime(System.currentTimeMillis());
            PrefsUtil.putString2(this, "pro_borrow", refreshTime);
            listMessage.setLastUpdatedLabel(PrefsUtil.getString(this, "pro_borrow", ""));
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_proborrowinvest;
    }
    @Override
    protected boolean isSlideAnimation() {
        return true;
    }
    @Override
    protected Direction getTransitionDirection() {
        return Direction.RIGHT;
    }
}
