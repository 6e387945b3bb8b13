package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.BorrowBean;
import com.obmelia.shanyingbao.cache.LoadApplicationDao;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.common.loader.RequestCall;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.activity.LoanApplicationActivity;
import com.obmelia.shanyingbao.view.contract.BorrowListView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 借款申请列表：按状态分页加载，"全部"(99)的第1页缓存在本地，无网络时显示缓存。
 */
public class LoanApplicationPresenter implements Presenter {
    private Context context;
    BorrowListView2 view;
    /**
     * 服务器返回的总页数
     */
    public int totalPages;
    public RequestCall request;
    private LoadApplicationDao cache;
    private String localKey;
    private Gson gson;

    public LoanApplicationPresenter(Context context, BorrowListView2 view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void init() {
        localKey = PrefsUtil.getString(context, "local_key", "");
        cache = new LoadApplicationDao(context);
        gson = new Gson();
    }

    /**
     * 弹出菜单的筛选项："全部"，然后各借款状态，文字放在 "share_key" 下
     */
    public List<Map<String, String>> getLoanTypeItems() {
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

    public void initPopupWindow() {
        view.onLoadComplete();
    }

    /**
     * 显示一页数据，第1页同时写入本地缓存
     */
    void loadBorrowList(BorrowBean bean, String bidStatus, String flag, int page) {
        totalPages = bean.data.pageCount;
        if (!TextUtils.isEmpty(localKey) && page == 1) {
            cache.deleteContent(localKey, bidStatus);
            cache.saveContent(localKey, gson.toJson(bean), bidStatus);
        }
        view.showBorrowList(context, bean.data.borrowList, flag);
    }

    /**
     * 先读本地缓存，没有缓存时从服务器加载；无网络又无缓存时交给 showMessage
     */
    public void loadBorrowList(String bidStatus, String flag, int page) {
        String content = page == 1 && !TextUtils.isEmpty(localKey) ? cache.getContent(localKey, bidStatus) : null;
        if (!TextUtils.isEmpty(content)) {
            loadBorrowList(gson.fromJson(content, BorrowBean.class), bidStatus, flag, page);
        } else if (CommonUtils.getNetworkType(context) != 0) {
            loadLoanList(bidStatus, flag);
        } else {
            view.showMessage(flag);
        }
    }

    /**
     * 切换筛选项后从第1页重新加载
     */
    public void reloadBorrowList(String bidStatus, String flag) {
        LoanApplicationActivity.pageIndex = 1;
        loadLoanList(bidStatus, flag);
    }

    /**
     * 从服务器加载 LoanApplicationActivity.pageIndex 页
     */
    public void loadLoanList(String bidStatus, String flag) {
        if (request != null) request.cancel();
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(LoanApplicationActivity.pageIndex));
        params.put("pageSize", "10");
        params.put("bidStatus", bidStatus);
        request = LoginManager.sendRequest(false, false, (Activity) context, params,
                "https://api.example/mobile/app/borrow/private/financelist.html",
                new BorrowCallback(this, bidStatus, flag));
    }
}
