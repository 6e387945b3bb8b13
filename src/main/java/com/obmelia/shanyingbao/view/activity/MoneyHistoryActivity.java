/*
 * Shows a paged, pull-to-refresh list of account log entries, with a title-bar popup that filters
 * them by type. initViews builds the list and the presenter and starts a delayed pull refresh.
 * Each loaded batch reaches showMoneyHistory, which replaces or extends moneyHistoryList, sets or
 * refreshes the adapter, toggles the empty label and ends the refresh state. onLoadComplete builds
 * the popup, and picking a row there reloads from page 1 with that log type.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.MoneyHistoryBean;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.presenter.MoneyHistoryPresenter;
import com.obmelia.shanyingbao.view.contract.MoneyHistoryView;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListView;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 资金历史
 */
public class MoneyHistoryActivity extends BaseActivity
        implements AdapterView.OnItemClickListener, MoneyHistoryView {
    @Bind(R.id.title_bar)
    TitleBar title_bar;
    @Bind(R.id.plv_money)
    PullToRefreshListView listMoney;
    @Bind(R.id.tv_data)
    TextView tvData;
    private ListView listView;//列表
    PopupWindow popupWindow;//下拉列表窗口
    private ListView popupListView;//弹出下拉详细内容
    private List<Map<String, String>> popupItems;//pop数据源
    /**
     * Adapters are built over this same list, so clearing it or adding to it changes what they
     * show.
     */
    private List<MoneyHistoryBean.Data.AccountLogLists> moneyHistoryList;//全部数据源
    MoneyHistoryBean.Data.AccountLogLists selectedItem;//被选中的list
    MoneyHistoryAdapter adapter; // 资金历史适配器
    /**
     * Because it is static, it is shared by every instance and outlives the activity.
     * showMoneyHistory compares it with presenter.pageCount to decide whether more pages remain.
     */
    public static int pageIndex = 1; //显示的页数
    private String lastUpdateTime;
    /**
     * The log type last chosen in the popup: 0, 3 or 4 for rows 0, 1 and 2.
     */
    int logType = 0;
    /**
     * While this is true, showMoneyHistory empties the list before adding a batch, so the batch
     * replaces what was shown.
     */
    boolean shouldClear = true;
    MoneyHistoryPresenter presenter;
    //时间格式
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    /**
     * Empty until a popup row is picked; this class sets no other value afterwards, so every later
     * non-empty batch gets a new adapter.
     */
    String filterType = "";

    /**
     * Description: 格式化时间.
     *
     * @param timesMillis the times millis
     * @return the string
     */
    private String formatTime(long timesMillis) {
        // A value of 0 means no time and gives an empty label instead of a formatted epoch.
        if (0 == timesMillis) {
            return "";
        }
        return dateFormat.format(new Date(timesMillis));
    }

    @Override
    public void handleIntentExtras(Bundle intent) {

    }

    @Override
    public void initViews() {
        title_bar.setTitle_text("全部");
        title_bar.setPadding(-10, 0, 15, 0);
        title_bar.setLeft_tv_IsVisibility(true);
        title_bar.setRight_tv_IsVisibility(false);
        title_bar.setMiddle_img_IsVisibility(true);
        moneyHistoryList = new ArrayList<>();
        presenter = new MoneyHistoryPresenter(this, this);
        popupItems = presenter.getFilterTabs();
        //设置上拉刷新不可用
        listMoney.setPullLoadEnabled(false);
        //设置上拉自动加载可用
        listMoney.setScrollLoadEnabled(true);
        listView = listMoney.getRefreshableView();
        listView.setFooterDividersEnabled(false);
        listView.setVerticalScrollBarEnabled(false);

        presenter.reload();
        // popupListView is assigned only in onLoadComplete, so that method must already have run
        // when this line is reached.
        popupListView.setOnItemClickListener(this);
        title_bar.setTopBarClickListener(new MoneyHistoryBackListener(this));
        //显示全部下拉列表
        initTitleBar(R.string.invest_all, true, false, true,
                R.mipmap.title_bar_xiala, new MoneyHistoryTitleBarListener(this));

        title_bar.getTitle_rl().setOnClickListener(new MoneyHistoryMenuClickListener(this));
        //监听下拉刷新
        listMoney.setOnRefreshListener(new MoneyHistoryRefreshListener(this));
        lastUpdateTime = formatTime(System.currentTimeMillis());
        // Shows the time saved by the last load, or an empty label if none has been saved.
        listMoney.setLastUpdatedLabel(PrefsUtil.getString(this, "money_history", ""));
        //延迟触发下拉刷新
        listMoney.doPullRefreshing(true, 500);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_history;
    }

    @Override
    protected boolean isSlideAnimation() {
        return false;
    }

    @Override
    protected Direction getTransitionDirection() {
        return null;
    }

    @Override
    public void showMoneyHistory(Context context, List<MoneyHistoryBean.Data.AccountLogLists> dataList) {
        // The list is cleared even when the batch turns out empty, so an empty result after a
        // filter change shows tvData over an empty list.
        if (shouldClear) {
            moneyHistoryList.clear();
        }
        if (dataList != null && !dataList.isEmpty()) {
            moneyHistoryList.addAll(dataList);
            if (filterType.equals("change")) {
                adapter = null;
            }
            //初始化适配器
            if (null == adapter) {
                adapter = new MoneyHistoryAdapter(this, context, moneyHistoryList);
                listView.setAdapter(adapter);
            }
            boolean hasMoreData = true;
            // Example: with presenter.pageCount at 2, a pageIndex of 3 gives hasMoreData false and
            // scroll loading stops; a pageIndex of 2 keeps it true.
            if (pageIndex > presenter.pageCount) {
                hasMoreData = false;
            }
            tvData.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            //去掉参数为true的话，刷新完成，显示刷新时间
            listMoney.setShowRefreshTime(true);
            //上拉刷新完成
            listMoney.onPullUpRefreshComplete();
            //下拉刷新完成
            listMoney.onPullDownRefreshComplete();
            listMoney.setHasMoreData(hasMoreData);
            lastUpdateTime = formatTime(System.currentTimeMillis());
            PrefsUtil.putString2(this, "money_history", lastUpdateTime);
            listMoney.setLastUpdatedLabel(PrefsUtil.getString(this, "money_history", ""));
        } else {
            // An empty or null batch still sets a fresh adapter over moneyHistoryList, so entries
            // kept from earlier stay visible when shouldClear is false.
            adapter = new MoneyHistoryAdapter(this, context, moneyHistoryList);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            listView.invalidate();
            tvData.setVisibility(View.VISIBLE);
            //上拉刷新完成
            listMoney.onPullUpRefreshComplete();
            //下拉刷新完成
            listMoney.onPullDownRefreshComplete();
            // An empty batch stops further scroll loading and hides the refresh time, but the time
            // is still saved.
            listMoney.setHasMoreData(false);
            //去掉参数为true的话，刷新完成，显示刷新时间
            listMoney.setShowRefreshTime(false);
            lastUpdateTime = formatTime(System.currentTimeMillis());
            PrefsUtil.putString2(this, "money_history", lastUpdateTime);
            listMoney.setLastUpdatedLabel(PrefsUtil.getString(this, "money_history", ""));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //更改TitleBar当前文本显示
        title_bar.setTitle_text(popupItems.get(position).get("share_key"));
        //下拉列表消失
        popupWindow.dismiss();
        // A new filter always starts from the first page, and shouldClear makes the result replace
        // the old list.
        pageIndex = 1;


        // Rows 0, 1 and 2 map to log types 0, 3 and 4; any other row only changes the title and
        // closes the popup, with no load.
        switch (position) {
            case 0:
                logType = 0;
                shouldClear = true;
                filterType = "change";
                presenter.loadHistory(pageIndex, logType);
                break;
            case 1:
                logType = 3;
                shouldClear = true;
                filterType = "change";
                presenter.loadHistory(pageIndex, logType);
                break;
            case 2:
                logType = 4;
                shouldClear = true;
                filterType = "change";
                presenter.loadHistory(pageIndex, logType);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {

    }

    /**
     * 初始化标题栏的下拉列表弹窗
     */
    public void onLoadComplete() {
        // popupListView and popupWindow stay null until this runs, and popupItems must already be
        // filled because the row adapter is built from it.
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View mPopupView = mLayoutInflater.inflate(R.layout.task_detail_popupwindow, null);
        popupListView = (ListView) mPopupView.findViewById(R.id.lv_popup_list);
        popupWindow = new PopupWindow(mPopupView);
        popupWindow.setFocusable(true);
        popupListView.setAdapter(new SimpleAdapter(this, popupItems,
                R.layout.list_item_popupwindow, new String[]{"share_key"},
                new int[]{R.id.tv_list_item}));
        popupListView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // A BitmapDrawable with a null bitmap gives the window an empty but non-null background;
        // older platforms need one before outside touches can dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        popupWindow.setOutsideTouchable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume sets a logout listener, tied to this activity, on a new LoginManager.
        new LoginManager().setLogoutListener(new MoneyHistoryNetworkCallback(this));
    }
    @Override
    protected void onStop() {
        super.onStop();
        // request is null when no load has been started; a pending request is cancelled when the
        // screen stops.
        if(presenter.request != null) {
            presenter.request.cancel();
        }
    }
}
