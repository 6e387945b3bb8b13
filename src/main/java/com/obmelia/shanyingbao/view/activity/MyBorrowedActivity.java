/*
 * Shows a pull-to-refresh list of the user's borrowings, filtered by a request type picked from a
 * drop-down popup under the title bar. initViews wires the title bar, the presenter and the
 * refresh listeners, then starts a pull refresh. The presenter answers through BorrowPageView:
 * onLoadComplete builds the popup, and showBorrowList or showMessage fills the list. Each trigger
 * (pull down, pull up, popup pick, onStart) first sets the shared fields requestType, actionType,
 * isRefresh and the static currentPage, then calls the presenter. showBorrowList reads isRefresh
 * and the type to choose between replacing and appending.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Context;
import android.content.Intent;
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.BorrowBean;
import com.obmelia.shanyingbao.common.AppConstants;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.ToastUtils;
import com.obmelia.shanyingbao.presenter.BorrowManager;
import com.obmelia.shanyingbao.view.adapter.MyBorrowedAdapter;
import com.obmelia.shanyingbao.view.contract.BorrowPageView;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshBase;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListView;
import com.obmelia.shanyingbao.widgets.TitleBar;
import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MyBorrowedActivity extends BaseActivity implements AdapterView.OnItemClickListener, BorrowPageView {

    @Bind(R.id.title_bar)
    TitleBar title_bar;
    @Bind(R.id.plv_myborrowed)
    PullToRefreshListView plvMyborrowed;
    @Bind(R.id.tv_data)
    TextView tvData;
    /**
     * Created in initViews; supplies popup items, totalPages and pendingRequest, and is used again
     * by onStart and onStop.
     */
    BorrowManager borrowPresenter;
    private ListView listView;
    /**
     * Adapter over borrowList; nulled for a "change" response so that showBorrowList builds and
     * attaches a new one.
     */
    private MyBorrowedAdapter borrowAdapter;
    private ListView popupListView;                          //弹出菜单
    /**
     * Popup rows from the presenter; each map's "share_key" value is the row text and becomes the
     * title after a pick, and the row index selects requestType in onItemClick.
     */
    private List<Map<String, String>> popupItems;
    /**
     * Raw list that collects the loaded pages; it is cleared only when a response arrives while
     * isRefresh is true.
     */
    private List borrowList;                                         //借款列表
    private String lastUpdateTime;                          // 存储刷新上一次更新时间
    /**
     * Popup row 0 sets "99", and rows 1 to 14 set "0" to "13".
     */
    private String requestType = "99";                     //借贷列表请求参数，默认为全部
    String actionType = "";       //列表为切换列表时，action为change
    // 初始化日期格式转化 格式为12-13 14:58分，12是月 13 是日
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    /**
     * Built in onLoadComplete and shown by a tap on the title area.
     */
    PopupWindow popupWindow;

    /**
     * True when the next response should replace borrowList rather than be appended to it; only a
     * pull-up sets it false.
     */
    boolean isRefresh = true;
    /**
     * Page last requested. Being static, it is shared by every instance of this activity. Refresh,
     * popup pick, onStart and leaveWithResult all reset it to 1.
     */
    public static int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder; they stay null until this call.
        ButterKnife.bind(this);
    }


    /**
     * Returns "" for 0, so an unset time gives an empty label rather than a 1970 date; any other
     * value is formatted with dateFormat.
     */
    private String formatTime(long times) {
        if (0 == times) {
            return "";
        }
        return dateFormat.format(new Date(times));
    }

    @Override
    public void initViews() {
        // Direct title bar setup: back text shown, right text hidden, middle image shown, and the
        // left tap leaves through leaveWithResult.
        title_bar.setTitle_text("我的借入");
        title_bar.setPadding(-10, 0, 15, 0);
        title_bar.setLeft_tv_IsVisibility(true);
        title_bar.setRight_tv_IsVisibility(false);
        title_bar.setMiddle_img_IsVisibility(true);

        title_bar.setTopBarClickListener(new TitleBarActionListener() {
            @Override
            public void onLeftClick() {
                leaveWithResult();
            }

            @Override
            public void onRightClick() {
            }

        });

        // The presenter must exist before getPopupItems, loadPopup and every refresh listener
        // below.
        borrowPresenter = new BorrowManager(this, this);
        borrowPresenter.init();

        title_bar.setTitle_text("申请借款");
        title_bar.setPadding(-10, 0, 15, 0);
        title_bar.setLeft_tv_IsVisibility(true);
        title_bar.setRight_tv_IsVisibility(false);
        title_bar.setMiddle_img_IsVisibility(true);
        borrowList = new ArrayList();
        title_bar.setTopBarClickListener(new TitleBarActionListener() {
            @Override
            public void onLeftClick() {
                leaveWithResult();
            }

            @Override
            public void onRightClick() {
            }
        });
        // Sets the title resource and the drop-down icon through the base class, after the direct
        // title bar calls above.
        initTitleBar(R.string.invest_all, true, false, true, R.mipmap.title_bar_xiala, new TitleBarActionListener() {
            @Override
            public void onLeftClick() {
                leaveWithResult();
            }

            @Override
            public void onRightClick() {

            }
        });

        /**
         * 获取popupwindow的数据，并以此适配listview，设置listItem点击事件
         */

        popupItems = borrowPresenter.getPopupItems();
        // popupListView is assigned only in onLoadComplete, so the listener call below needs
        // loadPopup to have led to that callback already.
        borrowPresenter.loadPopup();
        popupListView.setOnItemClickListener(this);
        // The x offset aligns the popup's centre with the bar's centre, and the popup sits a
        // further bar height below the drop-down position; a tap while it is showing does nothing.
        title_bar.getTitle_rl().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(title_bar, title_bar.getWidth() / 2 - popupWindow.getWidth() / 2,
                            title_bar.getHeight());
                }
            }
        });

        //设置刷新形式为 上拉加载下拉刷新
        plvMyborrowed.setPullLoadEnabled(false);
        // With pull loading off and scroll loading on, scrolling to the bottom triggers
        // onPullUpToRefresh.
        plvMyborrowed.setScrollLoadEnabled(true);
        listView = plvMyborrowed.getRefreshableView();

        listView.setFooterDividersEnabled(false);

        plvMyborrowed.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                // The refresh time is stored under "my_borrowed" so that the next screen can show
                // it as the last-updated label.
                lastUpdateTime = formatTime(System.currentTimeMillis());
                PrefsUtil.putString2(MyBorrowedActivity.this, "my_borrowed", lastUpdateTime);
                plvMyborrowed.setScrollLoadEnabled(true);
                plvMyborrowed.setPullLoadEnabled(false);
                // A pull-down always goes back to page 1 and replaces the list, and the empty
                // action keeps the existing adapter in showBorrowList.
                currentPage = 1;
                isRefresh = true;
                actionType = "";
                /**当所停留的title为全部时，则进行全部借贷列表api请求
                 * 否则进行相应类别的请求  requestType为请求参数
                 */
                switch (requestType) {
                    // For "99" with network type 0, a toast is shown and page 1 is still requested
                    // through requestBorrowPage instead of requestBorrowList.
                    case "99": {                                    //全部借款
                        if (CommonUtils.getNetworkType(MyBorrowedActivity.this) == 0) {
                            ToastUtils.showToast("无网络连接");
                            borrowPresenter.requestBorrowPage(getRequestType(), actionType, currentPage);
                        } else
                            borrowPresenter.requestBorrowList(getRequestType(), actionType);
                        break;
                    }
                    default:
                        // Any other type calls requestBorrowList whatever the network state.
                        borrowPresenter.requestBorrowList(getRequestType(), actionType);
                        break;
                }

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Ends any pull-down indicator before paging.
                plvMyborrowed.onPullDownRefreshComplete();
                // With currentPage 2 and totalPages 3, page 3 is requested with isRefresh false,
                // so showBorrowList appends it; with currentPage 3 the else branch runs.
                if (currentPage < borrowPresenter.totalPages) {
                    currentPage++;
                    isRefresh = false;
                    actionType = "change";
                    borrowPresenter.requestBorrowPage(getRequestType(), actionType, currentPage);
                } else {
                    Toast.makeText(MyBorrowedActivity.this, "没有更多数据", Toast.LENGTH_SHORT).show();
                    // Ends all loading. Scroll loading stays off until a pull-down or a popup pick
                    // turns it on again.
                    plvMyborrowed.onPullUpRefreshComplete();
                    plvMyborrowed.setHasMoreData(false);
                    plvMyborrowed.setScrollLoadEnabled(false);
                    plvMyborrowed.setPullLoadEnabled(false);
                    plvMyborrowed.onPullDownRefreshComplete();
                }
            }
        });
        formatTime(System.currentTimeMillis());
        // Shows the time stored by the previous refresh, or "" if none was stored.
        plvMyborrowed.setLastUpdatedLabel(PrefsUtil.getString(this, "my_borrowed", ""));
        // Starts a pull refresh after a 500 ms delay.
        plvMyborrowed.doPullRefreshing(true, 500L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myborrowed;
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
    public void handleIntentExtras(Bundle bundle) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Hides both the empty-state text and the list, ends the pull indicators, and swaps in an
        // adapter over a new empty list.
        tvData.setVisibility(View.GONE);
        plvMyborrowed.onPullDownRefreshComplete();
        plvMyborrowed.onPullUpRefreshComplete();
        plvMyborrowed.setContentVisible(false);
        // The new adapter wraps a new empty list, and borrowList itself is left as it was.
        listView.setAdapter(new MyBorrowedAdapter(new ArrayList(), MyBorrowedActivity.this));
    }

    @Override
    public void showBorrowList(Context context, List<BorrowBean.BorrowList> response, String type) {

        // Stays false unless pages remain beyond currentPage.
        boolean hasMoreData = false;
        // A refresh or a popup pick starts from an empty list; a pull-up keeps the earlier pages.
        if (isRefresh) {
            borrowList.clear();
        }
        // Empty response: the adapter is rebuilt over borrowList, which after a pull-up still
        // holds earlier pages. Even so, the content area is hidden and tvData is shown instead.
        if (response.isEmpty() || response == null) {
            borrowAdapter = new MyBorrowedAdapter(borrowList, MyBorrowedActivity.this);
            listView.setAdapter(borrowAdapter);
            borrowAdapter.notifyDataSetChanged();
            listView.invalidate();            //强行子布局重绘
            tvData.setVisibility(View.VISIBLE);
            plvMyborrowed.onPullDownRefreshComplete();
            plvMyborrowed.onPullUpRefreshComplete();
            plvMyborrowed.setHasMoreData(false);
            plvMyborrowed.setContentVisible(false);
            // The refresh time is stamped and shown even when nothing came back.
            lastUpdateTime = formatTime(System.currentTimeMillis());
            PrefsUtil.putString2(MyBorrowedActivity.this, "my_borrowed", lastUpdateTime);

            plvMyborrowed.setLastUpdatedLabel(PrefsUtil.getString(MyBorrowedActivity.this, "my_borrowed", ""));
        } else {
            // New rows go at the end, so page order follows arrival order.
            borrowList.addAll(response);
            // Popup picks and pull-ups send "change", which forces a new adapter; a pull-down's
            // empty type reuses the current adapter through setData.
            if (type.equals("change")) {
                borrowAdapter = null;
            }
            if (borrowAdapter == null) {
                borrowAdapter = new MyBorrowedAdapter(borrowList, this);
                listView.setAdapter(borrowAdapter);
            } else {
                borrowAdapter.setData(borrowList);
            }

            borrowAdapter.notifyDataSetChanged();
            // With currentPage 1 and totalPages 3, hasMoreData becomes true and scroll loading can
            // fetch page 2; on the last page it stays false.
            if (currentPage < borrowPresenter.totalPages) {
                if (response == null || response.isEmpty()) {
                    tvData.setVisibility(View.GONE);
                    borrowAdapter.notifyDataSetChanged();
                    hasMoreData = true;
                } else {
                    hasMoreData = true;
                }
            } else {
                tvData.setVisibility(View.GONE);
                borrowAdapter.notifyDataSetChanged();
            }
            plvMyborrowed.onPullDownRefreshComplete();
            plvMyborrowed.onPullUpRefreshComplete();
            plvMyborrowed.setHasMoreData(hasMoreData);
            // Non-empty data shows the content area that the empty branch and showMessage hide.
            plvMyborrowed.setContentVisible(true);
            lastUpdateTime = formatTime(System.currentTimeMillis());
            PrefsUtil.putString2(MyBorrowedActivity.this, "my_borrowed", lastUpdateTime);

            plvMyborrowed.setLastUpdatedLabel(PrefsUtil.getString(MyBorrowedActivity.this, "my_borrowed", ""));
        }

    }

    @Override
    public void onLoadComplete() {
        // Builds the title drop-down from popupItems, which must already be filled by
        // getPopupItems; it also assigns popupListView, which initViews uses right after
        // loadPopup.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.task_detail_popupwindow,
                null);
        popupListView = (ListView) popupView.findViewById(R.id.lv_popup_list);
        popupWindow = new PopupWindow(popupView);                   //创建一个弹出窗口
        popupWindow.setFocusable(true);
        // Each row shows the map's "share_key" value in tv_list_item.
        popupListView.setAdapter(new SimpleAdapter(this,
                popupItems,
                R.layout.list_item_popupwindow,
                new String[]{"share_key"},
                new int[]{R.id.tv_list_item}));
        // Both specs 0 mean MeasureSpec.UNSPECIFIED, so the list reports its natural height.
        popupListView.measure(0, 0);
        ViewGroup.LayoutParams params = popupListView.getLayoutParams();
        // The list height is that measured height times AppConstants.retryCount; for example, 120
        // px times 5 would give 600 px.
        params.height = popupListView.getMeasuredHeight() * AppConstants.retryCount;
        popupListView.setLayoutParams(params);
        popupListView.requestLayout();

        // The window takes the parent's full width and height, and setFocusable makes it take
        // input while shown.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set so that, together with outside-touchable, taps outside the
        // popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Used by every presenter request, so a request always carries the current filter.
     */
    public String getRequestType() {
        return requestType;
    }

    /**
     * Resets the paging state before finishing; only the "99" filter returns result code 1 with
     * "request_type" in the Intent.
     */
    private void leaveWithResult() {
        currentPage = 1;
        actionType = "";
        if (requestType.equals("99")) {
            Intent intent1 = new Intent();
            intent1.putExtra("request_type", requestType);
            setResult(1, intent1);
        }
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row's text becomes the title, and the popup closes before the request.
        title_bar.setTitle_text(popupItems.get(position).get("share_key"));
        popupWindow.dismiss();
        plvMyborrowed.setScrollLoadEnabled(true);
        currentPage = 1;
        isRefresh = true;
        actionType = "change";
        // Row 0 maps to "99" and row p from 1 to 14 maps to p-1 as text, so row 3 gives "2". Any
        // row outside 0 to 14 matches no case: the title and paging state still change, but no
        // request is made. Each case uses the same network-type-0 fallback to requestBorrowPage.
        switch (position) {
            case 0: {
                requestType = "99";
                if (CommonUtils.getNetworkType(MyBorrowedActivity.this) == 0) {
                    ToastUtils.showToast("无网络连接");
                    borrowPresenter.requestBorrowPage(getRequestType(), actionType, currentPage);
                } else
                    borrowPresenter.requestBorrowList(getRequestType(), actionType);
                break;
            }
            case 1: {
                requestType = "0";
                if (CommonUtils.getNetworkType(MyBorrowedActivity.this) == 0) {
                    ToastUtils.showToast("无网络连接");
                    borrowPresenter.requestBorrowPage(getRequestType(), actionType, currentPage);
                } else
                    borrowPresenter.requestBorrowList(getRequestType(), actionType);
                break;
            }
            case 2: {
                requestType = "1";
                if (CommonUtils.getNetworkType(MyBorrowedActivity.this) == 0) {
                    ToastUtils.showToast("无网络连接");
                    borrowPresenter.requestBorrowPage(getRequestType(), actionType, currentPage);
                } else
                    borrowPresenter.requestBorrowList(getRequestType(), actionType);
                break;
            }
            case 3: {
                requestType = "2";
                if (CommonUtils.getNetworkType(MyBorrowedActivity.this) == 0) {
                    ToastUtils.showToast("无网络连接");
                    borrowPresenter.requestBorrowPage(getRequestType(), actionType, currentPage);
                } else
                    borrowPresenter.requestBorrowList(getRequestType(), actionType);
                break;
            }
            case 4: {
                requestType = "3";
                if (CommonUtils.getNetworkType(MyBorrowedActivity.this) == 0) {
                    ToastUtils.showToast("无网络连接");
                    borrowPresenter.requestBorrowPage(getRequestType(), actionType, currentPage);
                } else
                    borrowPresenter.requestBorrowList(getRequestType(), actionType);
                break;
            }
            case 5: {
                requestType = "4";
                if (CommonUtils.getNetworkType(MyBorrowedActivity.this) == 0) {
                    ToastUtils.showToast("无网络连接");
                    borrowPresenter.requestBorrowPage(getRequestType(), actionType, currentPage);
                } else
                    borrowPresenter.requestBorrowList(getRequestType(), actionType);
                break;
            }
            case 6: {
                requestType = "5";
                if (CommonUtils.getNetworkType(MyBorrowedActivity.this) == 0) {
                    ToastUtils.showToast("无网络连接");
                    borrowPresenter.requestBorrowPage(getRequestType(), actionType, currentPage);
                } else
                    borrowPresenter.requestBorrowList(getRequestType(), actionType);
                break;
            }
            case 7: {
                requestType = "6";
                if (CommonUtils.getNetworkType(MyBorrowedActivity.this) == 0) {
                    ToastUtils.showToast("无网络连接");
                    borrowPresenter.requestBorrowPage(getRequestType(), actionType, currentPage);
                } else
                    borrowPresenter.requestBorrowList(getRequestType(), actionType);
                break;
            }
            case 8: {
                requestType = "7";
                if (CommonUtils.getNetworkType(MyBorrowedActivity.this) == 0) {
                    ToastUtils.showToast("无网络连接");
                    borrowPresenter.requestBorrowPage(getRequestType(), actionType, currentPage);
                } else
                    borrowPresenter.requestBorrowList(getRequestType(), actionType);
                break;
            }
            case 9: {
                requestType = "8";
                if (CommonUtils.getNetworkType(MyBorrowedActivity.this) == 0) {
                    ToastUtils.showToast("无网络连接");
                    borrowPresenter.requestBorrowPage(getRequestType(), actionType, currentPage);
                } else
                    borrowPresenter.requestBorrowList(getRequestType(), actionType);
                break;
            }
            case 10: {
                requestType = "9";
                if (CommonUtils.getNetworkType(MyBorrowedActivity.this) == 0) {
                    ToastUtils.showToast("无网络连接");
                    borrowPresenter.requestBorrowPage(getRequestType(), actionType, currentPage);
                } else
                    borrowPresenter.requestBorrowList(getRequestType(), actionType);
                break;
            }
            case 11: {
                requestType = "10";
                if (CommonUtils.getNetworkType(MyBorrowedActivity.this) == 0) {
                    ToastUtils.showToast("无网络连接");
                    borrowPresenter.requestBorrowPage(getRequestType(), actionType, currentPage);
                } else
                    borrowPresenter.requestBorrowList(getRequestType(), actionType);
                break;
            }
            case 12: {
                requestType = "11";
                if (CommonUtils.getNetworkType(MyBorrowedActivity.this) == 0) {
                    ToastUtils.showToast("无网络连接");
                    borrowPresenter.requestBorrowPage(getRequestType(), actionType, currentPage);
                } else
                    borrowPresenter.requestBorrowList(getRequestType(), actionType);
                break;
            }
            case 13: {
                requestType = "12";
                if (CommonUtils.getNetworkType(MyBorrowedActivity.this) == 0) {
                    ToastUtils.showToast("无网络连接");
                    borrowPresenter.requestBorrowPage(getRequestType(), actionType, currentPage);
                } else
                    borrowPresenter.requestBorrowList(getRequestType(), actionType);
                break;
            }
            case 14: {
                requestType = "13";
                if (CommonUtils.getNetworkType(MyBorrowedActivity.this) == 0) {
                    ToastUtils.showToast("无网络连接");
                    borrowPresenter.requestBorrowPage(getRequestType(), actionType, currentPage);
                } else
                    borrowPresenter.requestBorrowList(getRequestType(), actionType);
                break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start requests page 1 again with the current filter and action, replacing the list.
        currentPage = 1;
        isRefresh = true;
        borrowPresenter.requestBorrowPage(getRequestType(), actionType, currentPage);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any request still pending is cancelled so that its response does not arrive while the
        // activity is stopped.
        if (borrowPresenter.pendingRequest != null)
            borrowPresenter.pendingRequest.cancel();
    }
}
