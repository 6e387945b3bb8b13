/*
 * Shows the product home list. A cached response is drawn first, then ProductHomePresenter loads
 * fresh data and calls back into showProductHome. Each result fetched while online is saved as
 * JSON under cache key "A", so a later offline pull-down can redraw it through loadCachedProducts.
 * The static pageNo, which ProductRefreshListener resets to 1, decides whether the adapter is
 * rebuilt, and the last-update label is kept in the "product_fragment" preference.
 */
package com.obmelia.shanyingbao.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.BorrowValueBean;
import com.obmelia.shanyingbao.bean.ProductHomeBean;
import com.obmelia.shanyingbao.cache.ProListDao;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.presenter.ProductHomePresenter;
import com.obmelia.shanyingbao.view.adapter.ProductAdapter;
import com.obmelia.shanyingbao.view.contract.ProductHomeView;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListView;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProductFragment extends BaseFragment implements ProductHomeView {

    /**
     * Shared by all instances. A value of 1 makes showProductHome discard the adapter and build a
     * new one.
     */
    static int pageNo = 1;
    /**
     * Static handle to the live fragment, set in init and cleared in onDestroy only if it still
     * points here.
     */
    public static ProductFragment instance;

    @Bind(R.id.title_bar)
    TitleBar titleBar;

    @Bind(R.id.lv_products)
    PullToRefreshListView lvProducts;

    @Bind(R.id.tv_data)
    TextView tvData;

    private ListView listView;
    private List<ProductHomeBean> productList;
    boolean isRefresh = true;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    private String lastUpdateTime;
    ProductHomePresenter presenter;
    private List<ProductHomeBean.BorrowHome> borrowHomes;
    int listType = 0;
    private ProductAdapter adapter;

    private Gson gson;
    private ProListDao cache;

    /**
     * A time of 0 gives an empty string. Any other time is formatted as month-day followed by
     * 24-hour hour:minute.
     */
    private String formatTime(long time) {
        if (0 == time) {
            return "";
        }
        return dateFormat.format(new Date(time));
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_product;
    }

    /**
     * Item list handed over by ProductDataListener. It stays null until the first selection
     * callback and is edited in place by updateBorrowValue.
     */
    List<Object> items;

    /**
     * 用新数据替换列表中 borrowId 相同的项
     */
    public void updateBorrowValue(BorrowValueBean valueBean) {
        LogUtil.debug("dbg", "8aa---");
        // Each BorrowValueBean whose borrowId matches valueBean (compared with ==) is removed, and
        // valueBean is inserted at index i. The list keeps its size.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof BorrowValueBean) {
                if (((BorrowValueBean) items.get(i)).borrowId == valueBean.borrowId) {
                    items.remove(items.get(i));
                    items.add(i, valueBean);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProductHome(ProductHomeBean productHomeBean) {
        //如果没网 则不再缓存
        if (CommonUtils.getNetworkType(context) != 0) {
            // The old entry is deleted before saving, so key "A" holds only the newest response.
            String product = gson.toJson(productHomeBean);
            cache.deleteContent("A");
            cache.saveContent("A", product);
        }

        // Views are missing before init assigns listView or after unbind nulls lvProducts. The
        // cache write above still happens in that case.
        if (listView == null || lvProducts == null)
            return;
        borrowHomes = productHomeBean.data;
        if (borrowHomes == null || borrowHomes.isEmpty()) {
            // With no data, an empty adapter replaces the old one, the empty-data text is shown,
            // both refresh states end, and loading more is turned off.
            adapter = new ProductAdapter(getActivity());
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            listView.invalidate();

            tvData.setVisibility(View.VISIBLE);
            lvProducts.onPullDownRefreshComplete();
            lvProducts.onPullUpRefreshComplete();
            lvProducts.setHasMoreData(false);
            lvProducts.setFooterVisible(false);
            lastUpdateTime = formatTime(System.currentTimeMillis());
            // The time is written to preferences and read back, so the label matches what init
            // will show next time.
            PrefsUtil.putString2(getActivity(), "product_fragment", lastUpdateTime);
            lvProducts.setLastUpdatedLabel(PrefsUtil.getString(getActivity(), "product_fragment", ""));
            return;
        } else {
            tvData.setVisibility(View.GONE);
        }

        String type = productHomeBean.data.get(0).key.content;
        // Page 1 means a full refresh, so the old adapter is dropped and rebuilt from the new
        // groups.
        if (pageNo == 1) {
            adapter = null;
        }
        if (adapter == null) {
            adapter = new ProductAdapter(getActivity());
            // Rows are laid out in order: each group's key becomes a title row, followed by all of
            // that group's borrow entries.
            for (int i = 0; i < borrowHomes.size(); i++) {
                adapter.addTitle(borrowHomes.get(i).key);
                for (int j = 0; j < borrowHomes.get(i).value.size(); j++) {
                    adapter.addBorrow(borrowHomes.get(i).value.get(j));
                }
            }
            listView.setAdapter(adapter);
        }
        // A new listener is attached on every call, including when the existing adapter is kept.
        adapter.setListener(new ProductDataListener(this));

        adapter.notifyDataSetChanged();
        lvProducts.onPullDownRefreshComplete();
        lvProducts.onPullUpRefreshComplete();
        lvProducts.setHasMoreData(true);
        lvProducts.setFooterVisible(true);
        lastUpdateTime = formatTime(System.currentTimeMillis());
        PrefsUtil.putString2(getActivity(), "product_fragment", lastUpdateTime);
        lvProducts.setLastUpdatedLabel(PrefsUtil.getString(getActivity(), "product_fragment", ""));

    }


    @Override
    protected void init() {
        instance = this;
        LogUtil.debug("sybProHome", "new Product view");
        titleBar.setLeft_tv_IsVisibility(false);
        titleBar.setRight_tv_IsVisibility(false);

        // The cache and Gson must exist before loadCachedProducts runs on the next line.
        cache = new ProListDao(context);
        gson = new Gson();
        loadCachedProducts();//先显示缓存数据

        presenter = new ProductHomePresenter(getActivity(), this);
        // init is called on the presenter before loadHome requests the data.
        presenter.init();
        presenter.loadHome();

        productList = new ArrayList<>();

        lvProducts.setPullLoadEnabled(false); // 关闭上拉加载
        lvProducts.setScrollLoadEnabled(false); // 是否开启“滚动到底自动加载更多”的功能
        listView = lvProducts.getRefreshableView();
        // 设置ListView滚动条是否显示
        listView.setVerticalScrollBarEnabled(false);

        // Pull gestures go to ProductRefreshListener, which reloads through the presenter, or
        // falls back to the cache when offline.
        lvProducts.setOnRefreshListener(new ProductRefreshListener(this));

        /**
         * 得到上次更新的时间
         */
        lastUpdateTime = formatTime(System.currentTimeMillis());
        // The label comes from the stored preference, so it shows the previous update time rather
        // than the lastUpdateTime computed just above.
        lvProducts.setLastUpdatedLabel(PrefsUtil.getString(getActivity(), "product_fragment", ""));
        lvProducts.doPullRefreshing(true, 1000);
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onLazyLoad() {

    }


    /**
     * 加载缓存数据
     */
    public void loadCachedProducts() {
        String cachedContent = cache.getContent("A");

        // Nothing is shown when no cache entry exists yet.
        if (!TextUtils.isEmpty(cachedContent)) {
            ProductHomeBean productHomeBean = gson.fromJson(cachedContent, ProductHomeBean.class);
            if (!cachedContent.isEmpty()) {
                showProductHome(productHomeBean);
            }
        }
    }

    @Override
    public void hideRefresh() {
        if (lvProducts != null) {
            lvProducts.onPullDownRefreshComplete();
        }
    }

    @Override
    public void hideLoading() {
        tvData.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets titleBar, lvProducts and tvData to null, which the null checks in
        // showProductHome and hideRefresh rely on.
        ButterKnife.unbind(this);
        presenter.cancelRequest();
    }

    @Override
    public void onDestroy() {
        // The handle is cleared only while it still refers to this object, so a newer fragment's
        // registration survives.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug("fragment", "product");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends any running pull-down animation when the fragment stops.
        hideRefresh();
    }
}
