/*
 * Lists the borrow products of one class, given by the intent's classId, in a pull-to-refresh
 * list, and builds a filter popup from filter JSON. initViews sets up the title bar and the base
 * query "classId=<id>&", replays any filter JSON cached under key "B", then has a
 * ProductListPresenter load the filters and the first list page. The BorrowListView callbacks
 * showMessage and showBorrowList build the popup and fill the list, while listener classes given
 * this activity handle refresh, filtering and clicks. reloadFlag, resetFlag and the public static
 * currentPage decide whether a delivered page replaces or extends the list.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.BorrowValueBean;
import com.obmelia.shanyingbao.bean.ProFilterBean;
import com.obmelia.shanyingbao.cache.ProListDao;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.presenter.ProductListPresenter;
import com.obmelia.shanyingbao.view.adapter.ProListAdapter;
import com.obmelia.shanyingbao.view.contract.BorrowListView;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListView;
import com.obmelia.shanyingbao.widgets.TitleBarActionListener;
import com.obmelia.shanyingbao.widgets.FlowLayout.FlowLayoutSyb;
import com.obmelia.shanyingbao.widgets.FlowLayout.FlowTagAdapter;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProListActivity extends BaseActivity implements BorrowListView{

    @Bind(R.id.title_bar)
    TitleBar titleBar;

    @Bind(R.id.lv_proLists)
    PullToRefreshListView mPullListView;

    ProductListPresenter presenter;

    PopupWindow filterPopup;
    private View filterPopupView;

    private ProListDao cacheStore;
    private Gson gson;

    @Bind(R.id.tv_data)
    TextView tvData;

    @Bind(R.id.btn_tips)
    Button btnTips;

    @Bind(R.id.rl_noData)
    RelativeLayout rlNoData;
    
    @Bind(R.id.tv_nodata)
    TextView tvNodata;
    
    
    private Button clearButton;
    private Button confirmButton;
    private View popupMask;

    private ProListAdapter listAdapter;
    private ListView listView;
    private List<BorrowValueBean> borrowList;
    private Map<String, String> requestParams = new HashMap<>();
    private Map<String, String> secondaryParams = new HashMap<>();
    private String lastUpdateTime;

    /**
     * When either reloadFlag or resetFlag is set, showBorrowList empties the list before adding a
     * delivered page. reloadFlag starts true, so the first page replaces any rows.
     */
    boolean reloadFlag = true;
    boolean resetFlag = false;
    boolean hasPendingFilter = false;
    boolean isLoadingMore = false;


    /**
     * Month-day hour:minute with no year, used for the last-updated label.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm");
    List<Long> selectedIds = new ArrayList<>();

    /**
     * Static, so its value survives across instances. showBorrowList compares it with
     * presenter.pageCount to decide whether more pages remain.
     */
    public static int currentPage = 1;



    /**
     * Created in initViews as "classId=<id>&". buildFilterTags logs it, so it must exist before
     * any filter JSON is shown.
     */
    StringBuilder queryParams;
    StringBuilder filterParams;
    int pageOffset = 0;

    /**
     * Cleared in onDestroy only while it still points to this activity.
     */
    public static ProListActivity instance = null;

    String classId;

    private String formatTime(long time) {
        // A time of 0 yields an empty string instead of a formatted time.
        return 0L == time ? "" : timeFormat.format(new Date(time));
    }

    /**
     * Expects data."0" to list the filter groups and data."<groupId>" to list each group's
     * options. Each group becomes one FlowLayoutSyb whose first tag is the group itself, followed
     * by its options, each also carrying a value; a group with id 12 takes its options from
     * data."12". filterParams is reset to "classId=<id>&", dropping earlier selections.
     */
    private void buildFilterTags(LinearLayout layout,
                                 LinearLayout.LayoutParams params, String s) {
        LogUtil.debug("chuan", "aaccb" + s);
        LogUtil.debug("etr-=", queryParams.toString());
        filterParams = new StringBuilder();
        filterParams.append("classId=" + classId + "&");

        try {
            JSONObject jsonObject = new JSONObject(s);
            JSONObject data = jsonObject.getJSONObject("data");
            // "0" holds the filter groups; each group's options are keyed by the group id
            JSONArray jsonArray = data.getJSONArray("0");

            for (int i = 0; i < jsonArray.length(); i++) {
                FlowLayoutSyb flowLayout = new FlowLayoutSyb(this);
                layout.addView(flowLayout, params);
                FlowTagAdapter flowTagAdapter = new FlowTagAdapter<ProFilterBean>(
                        this);
                flowLayout.setTagCheckedMode(1);
                flowLayout.setAdapter(flowTagAdapter);
                flowLayout.setOnTagSelectListener(new ProListFlowSelectListener(this));
                List<ProFilterBean> tagList = new ArrayList<>();
                JSONObject value = jsonArray.getJSONObject(i);
                flowLayout.setbId(value.getLong("id"));
                flowLayout.setClassId(classId);
                ProFilterBean pft = new ProFilterBean();
                pft.name = value.getString("name");
                pft.id = value.getLong("id");
                pft.borrowTypeId = value.getLong("borrowTypeId");
                tagList.add(pft);
                // getJSONArray throws when a group id has no entry. The catch below then ends the
                // loop, leaving the groups already added in the layout.
                JSONArray jsonArray2 = data.getJSONArray(String.valueOf(pft.id));
                for (int j = 0; j < jsonArray2.length(); j++) {
                    JSONObject value2 = jsonArray2.getJSONObject(j);
                    ProFilterBean pft2 = new ProFilterBean();
                    pft2.id = value2.getLong("id");
                    pft2.name = value2.getString("name");
                    pft2.borrowTypeId = value2.getLong("borrowTypeId");
                    pft2.value = value2.getString("value");
                    tagList.add(pft2);
                }
                flowTagAdapter.setItems(tagList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates a new popup view on each call, so the button and mask fields always point at the
     * newest one. The popup is configured full-screen here but not shown.
     */
    private void showFilterPopup(String s) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        filterPopupView = inflater.inflate(R.layout.popupwindow_flowlayout_jhq, null);
        LinearLayout overallLayout = (LinearLayout) filterPopupView.findViewById(R.id.ll_LayoutJHQ);
        clearButton = (Button) filterPopupView.findViewById(R.id.clearButton);
        confirmButton = (Button) filterPopupView.findViewById(R.id.confirmButton);
        popupMask = filterPopupView.findViewById(R.id.view_popup);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        buildFilterTags(overallLayout, lp, s);

        filterPopup = new PopupWindow(filterPopupView);
        filterPopup.setFocusable(true);
        filterPopup.setWidth(LayoutParams.MATCH_PARENT);
        filterPopup.setHeight(LayoutParams.MATCH_PARENT);
        filterPopup.setBackgroundDrawable(new         BitmapDrawable(getResources(),(Bitmap)null));
        filterPopup.setOutsideTouchable(true);

        confirmButton.setOnClickListener(new ProListFilterConfirmListener(this));
        clearButton.setOnClickListener(new ProListReloadListener(this));
        // Tapping the mask view goes to ProListDismissClickListener, while every dismissal of the
        // popup reaches ProListDismissListener.
        popupMask.setOnClickListener(new ProListDismissClickListener(this));
        filterPopup.setOnDismissListener(new ProListDismissListener(this));


    }

    /**
     * Replays cached filter JSON through showMessage, so the popup can be built before the network
     * answer arrives. An empty or missing cache does nothing.
     */
    private void restoreFilter() {
        String localData = cacheStore.getContent("B");
        if (!TextUtils.isEmpty(localData)) {
            showMessage(localData);
        }
    }

    /**
     * Needs showFilterPopup to have run, since it reads filterPopupView and filterParams. Unchecks
     * every FlowLayoutSyb row, empties selectedIds and resets filterParams to "classId=<id>&".
     */
    final void clearFilterSelection() {
        ViewGroup overallLayout = (ViewGroup) filterPopupView
                .findViewById(R.id.ll_LayoutJHQ);
        int contentsize = overallLayout.getChildCount();
        for (int i = 0; i < contentsize; i++) {
            View view = overallLayout.getChildAt(i);
            if (view instanceof FlowLayoutSyb) {
                ((FlowLayoutSyb) view).resetChecked(true);
            }
        }
        selectedIds.clear();
        filterParams.delete(0, filterParams.length());
        filterParams.append("classId=" + classId + "&");

    }

    @Override
    public void showMessage(String s) {
        // cache the filter data only when a network is available
        if (CommonUtils.getNetworkType(context) != 0) {
            // The old entry under "B" is deleted before the new JSON is written. With no network
            // the cached copy is kept as it is, including when restoreFilter replays it offline.
            cacheStore.deleteContent("B");
            cacheStore.saveContent("B", s);
        }

        showFilterPopup(s);

    }

    /**
     * Order matters here. queryParams must exist before restoreFilter, because replayed JSON
     * reaches buildFilterTags, which reads it. cacheStore must exist before restoreFilter reads
     * the cache.
     */
    @Override
    public void initViews() {
        instance = ProListActivity.this;
        titleBar.setLeft_text(getResources().getString(R.string.tab_product));
        titleBar.setPadding(-10, 0, 15, 0);
        titleBar.setLeft_tv_IsVisibility(true);
        titleBar.setRight_tv_IsVisibility(true);
        titleBar.setTopBarClickListener(new ProListTitleBarListener(this));

        queryParams = new StringBuilder();
        queryParams.append("classId=" + classId + "&");

        LogUtil.debug("etr0", queryParams.toString());

        cacheStore = new ProListDao(this);
        gson = new Gson();
        restoreFilter();

        presenter = new ProductListPresenter(this, this);
        presenter.init();
        presenter.loadFilter();
        // The first page is requested with only the class filter, "classId=<id>&", and a null
        // second argument.
        presenter.loadList(queryParams.toString(), null);

        borrowList = new ArrayList<>();
        mPullListView.setPullLoadEnabled(false);
        mPullListView.setScrollLoadEnabled(true);
        listView = mPullListView.getRefreshableView();
        listView.setFooterDividersEnabled(false);
        listView.setVerticalScrollBarEnabled(false);
        mPullListView.setOnRefreshListener(new ProListRefreshListener(this));
        lastUpdateTime = formatTime(System.currentTimeMillis());
        // The label shows the time saved under "prolist" by the last load, or is empty the first
        // time.
        mPullListView.setLastUpdatedLabel(PrefsUtil.getString(ProListActivity.this,"prolist", ""));

        mPullListView.doPullRefreshing(true, 500L);
    }

    @Override
    public void handleIntentExtras(Bundle bundle) {
        // Expects a non-null bundle. If the extra is absent, classId is null and the queries
        // become "classId=null&".
        classId = bundle.getString("classId");
        LogUtil.debug("etr", classId + "a");
        requestParams.put("classId", classId);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_productlist;
    }

    @Override
    protected boolean isSlideAnimation() {
        return true;
    }

    @Override
    protected Direction getTransitionDirection() {
        return Direction.RIGHT;
    }

    /**
     * The no-data text appears only before any adapter has been set; the no-data panel is always
     * hidden.
     */
    @Override
    public void hideLoading() {
        if(listAdapter == null) {
            tvData.setVisibility(View.VISIBLE);
            tvData.setText(R.string.notData);
        }
        rlNoData.setVisibility(View.GONE);
    }

    @Override
    public void onLoadComplete() {
        if(mPullListView != null) {
            mPullListView.onPullDownRefreshComplete();
        }
    }


    /**
     * The parameter shadows the field; this.borrowList is the displayed list. With reloadFlag set
     * and currentPage 1, the rows are replaced and a new adapter is built; with currentPage 3 and
     * both flags false, rows are appended and the existing adapter is notified. hasMore is
     * currentPage <= pageCount, so page 3 of 3 still allows loading but page 4 does not.
     */
    @Override
    public void showBorrowList(Context context, List<BorrowValueBean> borrowList) {

        if (reloadFlag || resetFlag)
            this.borrowList.clear();

        if (borrowList != null && !borrowList.isEmpty()) {

            this.borrowList.addAll(borrowList);
            // Dropping the adapter forces a fresh ProListAdapter over the same list below.
            // resetFlag is consumed here, while reloadFlag is left unchanged.
            if (currentPage == 1 || resetFlag) {
                resetFlag = false;
                listAdapter = null;
            }

            if (listAdapter == null) {
                listAdapter = new ProListAdapter(this, this.borrowList);
                listView.setAdapter(listAdapter);
            }
            // Replaced on every non-empty delivery, so the adapter always holds a fresh listener
            // bound to this activity.
            listAdapter.setIndexChangeListener(new ProListIndexListener(this));
            LogUtil.debug("mdf", "page===" + currentPage);
            // Nothing on screen is refreshed while presenter is null, which is the case after
            // onDestroy.
            if (presenter != null) {
                LogUtil.debug("mdf", "messageCenterPresenter.local_page==="
                        + presenter.pageCount);
                boolean hasMore;
                if (currentPage <= presenter.pageCount) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
                tvData.setVisibility(View.GONE);
                btnTips.setVisibility(View.GONE);
                rlNoData.setVisibility(View.GONE);
                listAdapter.notifyDataSetChanged();

                mPullListView.onPullDownRefreshComplete();
                mPullListView.onPullUpRefreshComplete();
                mPullListView.setHasMoreData(hasMore);
                mPullListView.setFooterVisible(true);

                lastUpdateTime = formatTime(System.currentTimeMillis());
                PrefsUtil.putString2(ProListActivity.this,"prolist", lastUpdateTime);
                mPullListView.setLastUpdatedLabel(PrefsUtil.getString(ProListActivity.this,"prolist", ""));
            }
        } else {
            // An empty or null page rebuilds the adapter over whatever rows remain, which is none
            // after a reload or reset. It then shows the NotFHData text and turns off further
            // loading and the footer.
            listAdapter = new ProListAdapter(this, this.borrowList);
            listView.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();
            listView.invalidate();

            tvData.setVisibility(View.VISIBLE);
            tvData.setText(R.string.NotFHData);
            mPullListView.onPullDownRefreshComplete();
            mPullListView.onPullUpRefreshComplete();
            mPullListView.setHasMoreData(false);
            mPullListView.setFooterVisible(false);

            lastUpdateTime = formatTime(System.currentTimeMillis());
            PrefsUtil.putString2(ProListActivity.this,"prolist", lastUpdateTime);
            mPullListView.setLastUpdatedLabel(PrefsUtil.getString(ProListActivity.this,"prolist", ""));
        }


    }

    /**
     * Replaces each row whose borrowId matches, in its own position, so list order is kept.
     * listAdapter must already exist.
     */
    public void updateBorrow(BorrowValueBean borrow) {
        Log.d("jhq", "8bb---" + borrow.toString());
        for (int i = 0; i < borrowList.size(); i++) {
            if (borrowList.get(i).borrowId == borrow.borrowId) {
                borrowList.remove(borrowList.get(i));
                borrowList.add(i, borrow);
            }
        }
        listAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initTitleBar(int titlingId, boolean isLeftTv,
                                boolean isRightIcon, boolean isCenterBlack, int rightBg,
                                TitleBarActionListener listener) {
        super.initTitleBar(titlingId, isLeftTv, isRightIcon, isCenterBlack,
                rightBg, listener);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	instance = ProListActivity.this;
    	// Fills the @Bind fields through ProListActivity$$ViewBinder.
    	ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points here, so a newer instance that already registered itself
        // is not lost.
        if (instance == this) {
            instance = null;
        }
        if(filterPopup != null) {
        	filterPopup = null;
        }
        if(mPullListView != null) {
        	mPullListView = null;
        }
        if(presenter != null) {
        	// The pending filter request is cancelled before the presenter is dropped; the list
        	// request is cancelled earlier, in onStop.
        	presenter.cancelFilterRequest();
        	presenter= null;
        }
        if(titleBar != null) {
        	titleBar = null;
        }

    }

    /**
     * Ends the pull-down indicator and cancels the list request whenever the activity stops.
     * presenter is still set here because only onDestroy clears it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        onLoadComplete();
        presenter.cancelRequest();
    }
}
