/*
 * Shows a paged, pull-to-refresh list of borrow records filtered by a type picked from a dropdown
 * popup in the title bar. initViews wires up the presenter, title bar, popup and list, then starts
 * a refresh. The presenter answers through showBorrowList with each page, or through showMessage
 * on failure, and onLoadComplete builds the popup and its list. Picking a popup row sets loanType,
 * resets paging to page 1 and marks the load as "change" so the next showBorrowList builds a new
 * adapter. The fields isRefreshing, refreshAction and loanType, and the static pageIndex, carry
 * state between the click, lifecycle and refresh callbacks and the presenter.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.BorrowBean;
import com.obmelia.shanyingbao.common.AppConstants;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.presenter.LoanApplicationPresenter;
import com.obmelia.shanyingbao.view.adapter.BorrowAdapter;
import com.obmelia.shanyingbao.view.contract.BorrowListView2;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListView;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class LoanApplicationActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, BorrowListView2 {
    @Bind(R.id.plv_loanapplication)
    PullToRefreshListView plvLoanapplication;
    @Bind(R.id.title_bar)
    TitleBar title_bar;
    /**
     * Created in onLoadComplete and dismissed on each popup row click.
     */
    PopupWindow popupWindow;
    private ListView popupListView;
    /**
     * Rows for the popup menu, supplied by the presenter. Each map's "share_key" value is the row
     * text and becomes the title after a pick, and the row order fixes the position-to-loanType
     * mapping in onItemClick.
     */
    private List<Map<String, String>> popupItems;
    /**
     * Rows from all loaded pages. It is cleared at the start of a refresh, grown by each non-empty
     * page, and handed to the adapter.
     */
    private List<BorrowBean.BorrowList> borrowList;
    private ListView listView;

    /**
     * Reused across pages through setData. It is replaced when refreshAction is "change" or when a
     * load comes back empty.
     */
    private BorrowAdapter adapter;
    /**
     * Empty-state view. It is made visible only when a load returns no rows and hidden otherwise.
     */
    @Bind(R.id.tv_data)
    TextView tvData;
    private String lastRefreshTime;
    LoanApplicationPresenter loanPresenter;
    /**
     * Filter sent with every load. "99" is the value for the first popup row and the default
     * before any pick.
     */
    private String loanType = "99";
    /**
     * When true, the next showBorrowList clears borrowList before adding the page. onStart and
     * onItemClick set it.
     */
    boolean isRefreshing = true;
    /**
     * Empty until a popup pick sets it to "change". From then on it is passed to every later load,
     * including the one in onStart.
     */
    String refreshAction = "";
    /**
     * Static, so the value is shared by every instance of this activity. It is compared with
     * loanPresenter.totalPages to decide whether more pages remain.
     */
    public static int pageIndex;


    @Override
    public int getLayoutId() {
        return R.layout.activity_loanapplication;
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
    public void handleIntentExtras(Bundle extras) {

    }

    @Override
    public void showBorrowList(Context context, List<BorrowBean.BorrowList> modelList, String refreshAction) {
        boolean hasMore = false;
        if (isRefreshing) {
            borrowList.clear();
        }
        if (modelList != null && !modelList.isEmpty()) {
            borrowList.addAll(modelList);
            // A filter change needs a fresh adapter bound with setAdapter rather than setData on
            // the old one.
            if (refreshAction.equals("change")) {
                adapter = null;
            }
            if (adapter == null) {
                adapter = new BorrowAdapter(borrowList, this);
                listView.setAdapter(adapter);
            } else {
                adapter.setData(borrowList);
            }
            adapter.notifyDataSetChanged();
            if (pageIndex < loanPresenter.totalPages) {
                if (modelList != null && !modelList.isEmpty()) {
                    tvData.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    hasMore = true;
                } else {
                    hasMore = true;
                }
            } else {
                tvData.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
            // Both pull indicators are completed, whichever direction started the load.
            plvLoanapplication.onPullDownRefreshComplete();
            plvLoanapplication.onPullUpRefreshComplete();
            plvLoanapplication.setHasMoreData(hasMore);
            plvLoanapplication.setPullRefreshEnabled(true);
            // The time is stored in preferences and the label is read back from them, so the label
            // matches the value shown at the next start.
            lastRefreshTime = this.formatTime(System.currentTimeMillis());
            PrefsUtil.putString2(LoanApplicationActivity.this, "loan_application", lastRefreshTime);
            plvLoanapplication.setLastUpdatedLabel(PrefsUtil.getString(LoanApplicationActivity.this, "loan_application", ""));
        } else {
            // An empty page still binds a new adapter over borrowList. Rows kept from earlier
            // pages therefore stay shown when isRefreshing was false, and after a clear the list
            // shows empty.
            adapter = new BorrowAdapter(borrowList, this);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            listView.invalidate();
            tvData.setVisibility(View.VISIBLE);
            plvLoanapplication.onPullDownRefreshComplete();
            plvLoanapplication.onPullUpRefreshComplete();
            plvLoanapplication.setHasMoreData(false);
            // Pull refresh is turned off while the empty view shows; showMessage turns it back on.
            plvLoanapplication.setPullRefreshEnabled(false);
            lastRefreshTime = this.formatTime(System.currentTimeMillis());
            PrefsUtil.putString2(LoanApplicationActivity.this, "loan_application", lastRefreshTime);
            plvLoanapplication.setLastUpdatedLabel(PrefsUtil.getString(LoanApplicationActivity.this, "loan_application", ""));
        }
    }

    @Override
    public void showMessage(String message) {
        // The message text is never displayed. The list is emptied by binding an adapter over a
        // new empty list, and the pull indicators are completed so pull refresh stays available.
        tvData.setVisibility(View.GONE);
        plvLoanapplication.onPullDownRefreshComplete();
        plvLoanapplication.onPullUpRefreshComplete();
        plvLoanapplication.setPullRefreshEnabled(true);
        listView.setAdapter(new BorrowAdapter(new ArrayList<BorrowBean.BorrowList>(), context));
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initViews() {
        // The presenter is created before popupItems and initPopupWindow are used below. Its loads
        // reach this activity through the BorrowListView2 callbacks.
        loanPresenter = new LoanApplicationPresenter(this, this);
        loanPresenter.init();
        title_bar.setTitle_text("申请借款");
        title_bar.setPadding(-10, 0, 15, 0);
        title_bar.setLeft_tv_IsVisibility(true);
        title_bar.setRight_tv_IsVisibility(false);
        title_bar.setMiddle_img_IsVisibility(true);
        // borrowList must exist before the first showBorrowList, which the refresh started at the
        // end of this method can trigger.
        borrowList = new ArrayList<>();
        title_bar.setTopBarClickListener(new LoanApplicationBackListener(
                this));
        initTitleBar(R.string.invest_all, true, false, true,R.mipmap.title_bar_xiala, new LoanApplicationTitleBarListener(this));

        // popupItems must be set before initPopupWindow, because onLoadComplete builds the popup's
        // SimpleAdapter over it.
        popupItems =loanPresenter.getLoanTypeItems();
        // builds the popup window, which creates popupListView
        loanPresenter.initPopupWindow();
        // popupListView is assigned in onLoadComplete. This line needs that to have run already,
        // or it throws a NullPointerException.
        popupListView.setOnItemClickListener(LoanApplicationActivity.this);
        title_bar.getTitle_rl().setOnClickListener(
                new LoanApplicationMenuClickListener(this));
        // Further pages load when the list is scrolled to its end rather than by pulling up.
        plvLoanapplication.setPullLoadEnabled(false);
        plvLoanapplication.setScrollLoadEnabled(true);
        // The inner ListView that showBorrowList and showMessage bind their adapters to.
        listView = plvLoanapplication.getRefreshableView();
        listView.setFooterDividersEnabled(false);
        plvLoanapplication.setOnRefreshListener(new LoanApplicationRefreshListener(this));
        lastRefreshTime = this
                .formatTime(System.currentTimeMillis());
        // The label shows the stored time of the previous successful load, not the time computed
        // just above.
        plvLoanapplication
                .setLastUpdatedLabel(PrefsUtil.getString(
                        LoanApplicationActivity.this, "loan_application", ""));
        plvLoanapplication.doPullRefreshing(true, 500);

    }

    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    /**
     * Zero maps to an empty string. Any other millisecond value is formatted as month-day
     * hour:minute in the default time zone.
     */
    private String formatTime(long time) {
        return 0 == time ? "" : dateFormat.format(new Date(time));
    }


    @Override
    public void onLoadComplete() {
        // Inflates the popup layout anew on each call, replacing popupListView and popupWindow.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.task_detail_popupwindow,
                null);
        popupListView = (ListView) popupView.findViewById(R.id.lv_popup_list);
        popupWindow = new PopupWindow(popupView);
        popupWindow.setFocusable(true);
        SimpleAdapter adapter = new SimpleAdapter(LoanApplicationActivity.this,
                popupItems, R.layout.list_item_popupwindow,
                new String[]{"share_key"}, new int[]{R.id.tv_list_item});
        // The adapter is set before measuring so that the measurement covers a real row.
        popupListView.setAdapter(adapter);
        // list height is a multiple of one measured row
        popupListView.measure(0, 0);
        ViewGroup.LayoutParams params = popupListView.getLayoutParams();
        params.height = popupListView.getMeasuredHeight() * AppConstants.retryCount;
        popupListView.setLayoutParams(params);
        popupListView.requestLayout();
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set, even an empty one, because PopupWindow on older Android
        // versions dismisses on outside touches and Back only when it has a background.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(),
                (Bitmap) null));
        popupWindow.setOutsideTouchable(true);
    }

    public String getLoanType() {
        return loanType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields to views in the layout; they stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The title and popup are updated before the load starts, so the pick shows at once.
        title_bar.setTitle_text(popupItems.get(position).get("share_key"));
        popupWindow.dismiss();
        // Together, "change", isRefreshing true and page 1 make showBorrowList clear the list and
        // build a new adapter for the new filter.
        refreshAction = "change";
        isRefreshing = true;
        pageIndex = 1;
        // Position 0 selects "99". Positions 1 to 14 select the decimal string of position minus
        // one, so position 3 gives "2" and position 14 gives "13". Any other position updates the
        // title and state but starts no load.
        switch (position) {
            case 0:
                loanType = "99";
                // A network type of 0 is the offline case: a toast is shown and loadBorrowList is
                // still called with page 1. Otherwise reloadBorrowList is used, which takes no
                // page index.
                if(CommonUtils.getNetworkType(this) == 0){
                    CommonUtils2.showToast("无网络连接");
                    loanPresenter.loadBorrowList(getLoanType(), refreshAction, pageIndex);
                } else {
                    loanPresenter.reloadBorrowList(getLoanType(), refreshAction);
                }
                break;
            case 1:
                loanType = "0";
                if(CommonUtils.getNetworkType(this) == 0){
                    CommonUtils2.showToast("无网络连接");
                    loanPresenter.loadBorrowList(getLoanType(), refreshAction, pageIndex);
                } else {
                    loanPresenter.reloadBorrowList(getLoanType(), refreshAction);
                }
                break;
            case 2:
                loanType = "1";
                if(CommonUtils.getNetworkType(this) == 0){
                    CommonUtils2.showToast("无网络连接");
                    loanPresenter.loadBorrowList(getLoanType(), refreshAction, pageIndex);
                } else {
                    loanPresenter.reloadBorrowList(getLoanType(), refreshAction);
                }
                break;
            case 3:
                loanType = "2";
                if(CommonUtils.getNetworkType(this) == 0){
                    CommonUtils2.showToast("无网络连接");
                    loanPresenter.loadBorrowList(getLoanType(), refreshAction, pageIndex);
                } else {
                    loanPresenter.reloadBorrowList(getLoanType(), refreshAction);
                }
                break;
            case 4:
                loanType = "3";
                if(CommonUtils.getNetworkType(this) == 0){
                    CommonUtils2.showToast("无网络连接");
                    loanPresenter.loadBorrowList(getLoanType(), refreshAction, pageIndex);
                } else {
                    loanPresenter.reloadBorrowList(getLoanType(), refreshAction);
                }
                break;
            case 5:
                loanType = "4";
                if(CommonUtils.getNetworkType(this) == 0){
                    CommonUtils2.showToast("无网络连接");
                    loanPresenter.loadBorrowList(getLoanType(), refreshAction, pageIndex);
                } else {
                    loanPresenter.reloadBorrowList(getLoanType(), refreshAction);
                }
                break;
            case 6:
                loanType = "5";
                if(CommonUtils.getNetworkType(this) == 0){
                    CommonUtils2.showToast("无网络连接");
                    loanPresenter.loadBorrowList(getLoanType(), refreshAction, pageIndex);
                } else {
                    loanPresenter.reloadBorrowList(getLoanType(), refreshAction);
                }
                break;
            case 7:
                loanType = "6";
                if(CommonUtils.getNetworkType(this) == 0){
                    CommonUtils2.showToast("无网络连接");
                    loanPresenter.loadBorrowList(getLoanType(), refreshAction, pageIndex);
                } else {
                    loanPresenter.reloadBorrowList(getLoanType(), refreshAction);
                }
                break;
            case 8:
                loanType = "7";
                if(CommonUtils.getNetworkType(this) == 0){
                    CommonUtils2.showToast("无网络连接");
                    loanPresenter.loadBorrowList(getLoanType(), refreshAction, pageIndex);
                } else {
                    loanPresenter.reloadBorrowList(getLoanType(), refreshAction);
                }
                break;
            case 9:
                loanType = "8";
                if(CommonUtils.getNetworkType(this) == 0){
                    CommonUtils2.showToast("无网络连接");
                    loanPresenter.loadBorrowList(getLoanType(), refreshAction, pageIndex);
                } else {
                    loanPresenter.reloadBorrowList(getLoanType(), refreshAction);
                }
                break;
            case 10:
                loanType = "9";
                if(CommonUtils.getNetworkType(this) == 0){
                    CommonUtils2.showToast("无网络连接");
                    loanPresenter.loadBorrowList(getLoanType(), refreshAction, pageIndex);
                } else {
                    loanPresenter.reloadBorrowList(getLoanType(), refreshAction);
                }
                break;
            case 11:
                loanType = "10";
                if(CommonUtils.getNetworkType(this) == 0){
                    CommonUtils2.showToast("无网络连接");
                    loanPresenter.loadBorrowList(getLoanType(), refreshAction, pageIndex);
                } else {
                    loanPresenter.reloadBorrowList(getLoanType(), refreshAction);
                }
                break;
            case 12:
                loanType = "11";
                if(CommonUtils.getNetworkType(this) == 0){
                    CommonUtils2.showToast("无网络连接");
                    loanPresenter.loadBorrowList(getLoanType(), refreshAction, pageIndex);
                } else {
                    loanPresenter.reloadBorrowList(getLoanType(), refreshAction);
                }
                break;
            case 13:
                loanType = "12";
                if(CommonUtils.getNetworkType(this) == 0){
                    CommonUtils2.showToast("无网络连接");
                    loanPresenter.loadBorrowList(getLoanType(), refreshAction, pageIndex);
                } else {
                    loanPresenter.reloadBorrowList(getLoanType(), refreshAction);
                }
                break;
            case 14:
                loanType = "13";
                if(CommonUtils.getNetworkType(this) == 0){
                    CommonUtils2.showToast("无网络连接");
                    loanPresenter.loadBorrowList(getLoanType(), refreshAction, pageIndex);
                } else {
                    loanPresenter.reloadBorrowList(getLoanType(), refreshAction);
                }
                break;

        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Each time the activity becomes visible, the current filter is loaded again from page 1,
        // replacing what is shown.
        pageIndex = 1;
        isRefreshing = true;
        loanPresenter.loadBorrowList(getLoanType(), refreshAction, pageIndex);
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the presenter's in-flight request when the activity stops. The null check covers
        // the case where no request is held.
        if(loanPresenter.request!=null){
            loanPresenter.request.cancel();
        }

    }
}
