/*
 * Shows a paged, filterable list of investment records. InvestListPresenter loads data and reports
 * back through the InvestDetailView callbacks: showInvestList, showMessage, onLoadComplete and
 * hideRefresh. Choosing an entry in the status popup resets page to 1, sets currentFilter and
 * lastAction "change", and reloads through loadList when offline or requestList otherwise.
 * isRefresh decides whether new results replace or extend investList, and each delivery stores a
 * refresh time under the "invest" preference key, which is shown as the list's last-updated label.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.InvestBean;
import com.obmelia.shanyingbao.common.AppConstants;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.ToastUtil;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.presenter.InvestListPresenter;
import com.obmelia.shanyingbao.view.adapter.InvestListAdapter;
import com.obmelia.shanyingbao.view.contract.InvestDetailView;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListView;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class InvestActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, InvestDetailView {
	InvestListAdapter listAdapter;
	@Bind(R.id.title_bar)
	TitleBar title_bar;
	@Bind(R.id.tv_data)
	TextView tvData;
	/***
	 * 账本列表
	 */
	@Bind(R.id.plv_invest)
	public PullToRefreshListView plvInvest;
	private ListView listView;
	private List<InvestBean.InvestMapList> investList;
	InvestListPresenter investPresenter;
	PopupWindow popupWindow;
	private ListView popupListView;
	private List<Map<String, String>> popupItems;
	/**
	 * Static, so its value is shared by every instance of this activity and survives between them.
	 */
	public static int page;

	private String lastRefreshTime;

	boolean isRefresh = true;// 是否下拉刷新
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

	/**
	 * 0 yields an empty label; any other value is rendered month-day hour:minute by dateFormat.
	 */
	private String formatTime(long time) {
		if (0 == time) {
			return "";
		}

		return dateFormat.format(new Date(time));
	}

	@Override
	public void showInvestList(Context context,
			List<InvestBean.InvestMapList> mapLists, String action) {
		// In refresh mode the previous rows are dropped, so the batch below replaces rather than
		// extends the list.
		if (isRefresh) {
			investList.clear();
		}
		boolean hasMoreData = false;
		if (null != mapLists && !mapLists.isEmpty()) {
			investList.addAll(mapLists);
			// A filter change or page 1 forces a new adapter; later pages reuse the existing one
			// through setData.
			if (action.equals("change") || page == 1) {
				listAdapter = null;
			}
			if (null == listAdapter) {
				listAdapter = new InvestListAdapter(investList, this);
				listView.setAdapter(listAdapter);

			} else {
				listAdapter.setData(investList);
			}
			listAdapter.notifyDataSetChanged();

			// Both branches hide the no-data text; only hasMoreData differs, e.g. page 2 of
			// pageCount 3 keeps loading on scroll, while page 3 of 3 stops it.
			if (page < investPresenter.pageCount) {
				tvData.setVisibility(View.GONE);
				listAdapter.notifyDataSetChanged();
				hasMoreData = true;
			} else {
				tvData.setVisibility(View.GONE);
				listAdapter.notifyDataSetChanged();
			}

			plvInvest.onPullDownRefreshComplete();
			plvInvest.onPullUpRefreshComplete();
			plvInvest.setHasMoreData(hasMoreData);
			plvInvest.setPullRefreshEnabled(true);
			// The time is written to preferences and read back, so the label shows the value just
			// saved.
			lastRefreshTime = formatTime(System.currentTimeMillis());
			PrefsUtil
					.putString2(InvestActivity.this, "invest", lastRefreshTime);
			plvInvest.setLastUpdatedLabel(PrefsUtil.getString(this, "invest",
					""));
		} else {
			// An empty or null batch still rebinds the list, so in refresh mode it shows as empty;
			// the no-data text appears and both pulling and loading more are turned off.
			listAdapter = new InvestListAdapter(investList, this);
			listView.setAdapter(listAdapter);
			listAdapter.notifyDataSetChanged();
			listView.invalidate();
			tvData.setVisibility(View.VISIBLE);
			plvInvest.onPullDownRefreshComplete();
			plvInvest.onPullUpRefreshComplete();
			plvInvest.setHasMoreData(false);
			plvInvest.setPullRefreshEnabled(false);
			lastRefreshTime = formatTime(System.currentTimeMillis());
			PrefsUtil
					.putString2(InvestActivity.this, "invest", lastRefreshTime);
			plvInvest.setLastUpdatedLabel(PrefsUtil.getString(this, "invest",
					""));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	public void handleIntentExtras(Bundle extras) {

	}

	@Override
	public void showMessage(String msg) {
		// Hides the no-data text, turns off pulling and binds a fresh empty adapter, leaving
		// investList itself untouched.
		tvData.setVisibility(View.GONE);
		plvInvest.setPullRefreshEnabled(false);
		listView.setAdapter(new InvestListAdapter(new ArrayList<InvestBean.InvestMapList>(), this));
	}

	@Override
	public void initViews() {
		investPresenter = new InvestListPresenter(this, this);
		investPresenter.init();
		title_bar.setTitle_text(getString(R.string.titlebar_Invest));
		title_bar.setPadding(-10, 0, 15, 0);
		title_bar.setLeft_tv_IsVisibility(true);
		title_bar.setRight_tv_IsVisibility(false);
		title_bar.setMiddle_img_IsVisibility(true);
		// Created before any load is started below, because showInvestList clears and fills this
		// list.
		investList = new ArrayList<InvestBean.InvestMapList>();
		title_bar.setTopBarClickListener(new InvestBackListener(this));

		initTitleBar(R.string.invest_all, true, false, true,
				R.mipmap.title_bar_xiala, new InvestTitleBarListener(this));

		// 加载筛选菜单列表
		popupItems = investPresenter.getStatusTabs();

		investPresenter.refreshView();
		title_bar.getTitle_rl().setOnClickListener(
				new InvestFilterClickListener(this));

		// 筛选菜单的点击
		popupListView.setOnItemClickListener(this);

		// 初始化 下拉刷新和上拉加载更多
		plvInvest.setPullLoadEnabled(false);
		plvInvest.setScrollLoadEnabled(true);// 滚动到底部加载更多
		// listView is used by showInvestList and showMessage, so it is assigned before loadList is
		// called.
		listView = plvInvest.getRefreshableView();
		listView.setFooterDividersEnabled(false);
		listView.setVerticalScrollBarEnabled(false);
		investPresenter.loadList(getCurrentFilter(), lastAction, page);

		plvInvest.setOnRefreshListener(new InvestRefreshListener(this));
		lastRefreshTime = formatTime(System.currentTimeMillis());
		plvInvest.setLastUpdatedLabel(PrefsUtil.getString(this, "invest", ""));
		plvInvest.doPullRefreshing(true, 500);// 下拉刷新

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_invest;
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
	public void hideLoading() {

	}

	@Override
	public void onLoadComplete() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popView = (View) inflater.inflate(
				R.layout.task_detail_popupwindow, null);
		popupListView = (ListView) popView.findViewById(R.id.lv_popup_list);
		// The popup fills the screen, takes focus, and lists each map's "share_key" text in
		// tv_list_item.
		popupWindow = new PopupWindow(popView);
		popupWindow.setFocusable(true);
		SimpleAdapter adapter = new SimpleAdapter(InvestActivity.this,
				popupItems, R.layout.list_item_popupwindow,
				new String[] { "share_key" }, new int[] { R.id.tv_list_item });
		popupListView.setAdapter(adapter);
		popupListView.measure(0, 0);
		popupWindow.setWidth(LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(LayoutParams.MATCH_PARENT);
		// 设置背景色
		popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(),
				(Bitmap) null));
		// 点击PopupWindow焦点以外的区域，PopupWindow自动隐藏
		popupWindow.setOutsideTouchable(true);
	}

	/**
	 * An empty value means no status filter; it is the value for the first popup entry.
	 */
	String currentFilter = "";

	public String getCurrentFilter() {
		return currentFilter;
	}

	String lastAction = "";

	@Override
	public void hideRefresh() {
		// Guards against callbacks arriving when plvInvest is not bound.
		if (plvInvest != null)
			plvInvest.onPullDownRefreshComplete();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position,
			long id) {
		// Title, page and lastAction change for any position, but only positions 0 to 4 start a
		// load.
		title_bar.setTitle_text(popupItems.get(position).get("share_key"));
		popupWindow.dismiss();
		page = 1;
		lastAction = "change";
		switch (position) {
		case 0:
			currentFilter = "";
			isRefresh = true;
			// A network type of 0 is treated as offline: a "no network connection" toast is shown
			// and the list is loaded through loadList instead of requestList.
			if (0 == CommonUtils.getNetworkType(this)) {
				ToastUtil.showToast("无网络连接");
				investPresenter.loadList(currentFilter, "change", page);
			} else {
				investPresenter.requestList(currentFilter, lastAction);
			}
			break;
		case 1:
			// Positions 1 to 4 map to typeCode2 to typeCode5, in order.
			currentFilter = AppConstants.typeCode2;
			isRefresh = true;
			if (0 == CommonUtils.getNetworkType(this)) {
				ToastUtil.showToast("无网络连接");
				investPresenter.loadList(currentFilter, "change", page);
			} else {
				investPresenter.requestList(currentFilter, lastAction);
			}
		
			break;
		case 2:
			currentFilter = AppConstants.typeCode3;
			isRefresh = true;
			if (0 == CommonUtils.getNetworkType(this)) {
				ToastUtil.showToast("无网络连接");
				investPresenter.loadList(currentFilter, "change", page);
			} else {
				investPresenter.requestList(currentFilter, lastAction);
			}
			break;
		case 3:
			currentFilter = AppConstants.typeCode4;
			isRefresh = true;
			if (0 == CommonUtils.getNetworkType(this)) {
				ToastUtil.showToast("无网络连接");
				investPresenter.loadList(currentFilter, "change", page);
			} else {
				investPresenter.requestList(currentFilter, lastAction);
			}
			break;
		case 4:
			currentFilter = AppConstants.typeCode5;
			isRefresh = true;
			if (0 == CommonUtils.getNetworkType(this)) {
				ToastUtil.showToast("无网络连接");
				investPresenter.loadList(currentFilter, "change", page);
			} else {
				investPresenter.requestList(currentFilter, lastAction);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume registers InvestRetryListener with a new LoginManager as the logout
		// listener.
		new LoginManager().setLogoutListener(new InvestRetryListener(this));
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Cancels a pending request when the activity stops and ends the pull-down indicator that
		// the request would otherwise have closed.
		if (null != investPresenter.request) {
			investPresenter.request.cancel();
			plvInvest.onPullDownRefreshComplete();
		}
	}

}
