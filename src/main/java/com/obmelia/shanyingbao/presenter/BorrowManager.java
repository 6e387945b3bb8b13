package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.BorrowBean;
import com.obmelia.shanyingbao.cache.MyBorrowedDao;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.common.loader.RequestCall;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.activity.MyBorrowedActivity;
import com.obmelia.shanyingbao.view.contract.BorrowPageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的借入：按状态分页加载借款，"全部"(99)的第1页缓存在本地；点击一笔借款打开它的详情。
 */
public class BorrowManager implements Presenter {
    Context context;
    private BorrowPageView view;
    /**
     * 服务器返回的总页数
     */
    public int totalPages;
    public RequestCall pendingRequest;
    private MyBorrowedDao cache;
    private String localKey;
    private Gson gson;

    /**
     * 列表行使用，没有 view，只用来打开借款详情
     */
    public BorrowManager(Context context) {
        this.context = context;
    }

    public BorrowManager(Context context, BorrowPageView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void init() {
        loadData();
    }

    /**
     * 读取本地缓存的账号和缓存表
     */
    public void loadData() {
        localKey = PrefsUtil.getString(context, "local_key", "");
        cache = new MyBorrowedDao(context);
        gson = new Gson();
    }

    /**
     * 弹出菜单的筛选项："全部"，然后各借款状态，文字放在 "share_key" 下
     */
    public List<Map<String, String>> getPopupItems() {
        List<Map<String, String>> items = new ArrayList<>();
        Map<String, String> all = new HashMap<>();
        all.put("share_key", context.getString(R.string.invest_all));
        items.add(all);
        for (String name : context.getResources().getStringArray(R.array.borrow_status)) {
            Map<String, String> item = new HashMap<>();
            item.put("share_key", name);
            items.add(item);
        }
        return items;
    }

    public void loadPopup() {
        view.onLoadComplete();
    }

    /**
     * 显示一页数据，第1页同时写入本地缓存
     */
    void showBorrowed(BorrowBean response, String type, String action, int page) {
        totalPages = response.data.pageCount;
        if (!TextUtils.isEmpty(localKey) && page == 1) {
            cache.deleteContent(localKey, type);
            cache.saveContent(localKey, gson.toJson(response), type);
        }
        view.showBorrowList(context, response.data.borrowList, action);
    }

    /**
     * 第1页先读本地缓存，其他页或没有缓存时从服务器加载
     */
    public void requestBorrowPage(String type, String action, int page) {
        String content = page == 1 && !TextUtils.isEmpty(localKey) ? cache.getContent(localKey, type) : null;
        if (!TextUtils.isEmpty(content)) {
            showBorrowed(gson.fromJson(content, BorrowBean.class), type, action, page);
        } else if (CommonUtils.getNetworkType(context) != 0) {
            sendListRequest(type, action, page);
        } else {
            view.showMessage(action);
        }
    }

    /**
     * 从第1页重新加载
     */
    public void requestBorrowList(String type, String action) {
        MyBorrowedActivity.currentPage = 1;
        loadLoanList(type, action);
    }

    /**
     * 从服务器加载 MyBorrowedActivity.currentPage 页
     */
    public void loadLoanList(String type, String action) {
        sendListRequest(type, action, MyBorrowedActivity.currentPage);
    }

    private void sendListRequest(String type, String action, int page) {
        if (pendingRequest != null) pendingRequest.cancel();
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", "10");
        params.put("nstatus", type);
        pendingRequest = LoginManager.sendRequest(false, false, (Activity) context, params,
                "https://api.example/mobile/app/borrow/private/myborrowlist.html",
                new BorrowedCallback(this, type, action));
    }

    /**
     * 打开这笔借款的详情（含还款计划）
     */
    public void selectBorrow(long borrowId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(borrowId));
        LoginManager.sendRequest(true, false, (Activity) context, params,
                "https://app.example/mobile/syb/borrow/public/show.html", new ProductDetailCallback(this));
    }
}
