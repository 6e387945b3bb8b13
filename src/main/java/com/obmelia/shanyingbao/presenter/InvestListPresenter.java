/*
 * Loads the user's investment list by status. It serves the list from a local cache when one is
 * stored, and otherwise requests pages of ten from the server through LoginManager. Paging follows
 * the static InvestActivity.page, which InvestListCallback increments after each successful page.
 * init must run before loadList, since it reads the cache key and creates the cache and Gson used
 * there.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obmelia.shanyingbao.bean.InvestBean;
import com.obmelia.shanyingbao.bean.InvestBean.Data;
import com.obmelia.shanyingbao.bean.InvestBean.InvestMapList;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.common.loader.RequestCall;
import com.obmelia.shanyingbao.cache.TelContentDao;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.activity.InvestActivity;
import com.obmelia.shanyingbao.view.contract.InvestDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvestListPresenter implements Presenter {
    private Context context;
    /**
     * Total page count from the most recently applied response; 0 until one arrives.
     */
    public int pageCount = 0;
    private TelContentDao cache;
    public RequestCall request;
    /**
     * Read from preferences in init. When empty, loadList does nothing and applyBean writes no
     * cache.
     */
    private String localKey;
    InvestDetailView view;
    private Gson gson;

    public InvestListPresenter(Context context, InvestDetailView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Both cached and fresh responses pass through here. The whole response is serialized back to
     * JSON. When a local key exists and InvestActivity.page is 1, the cached entry for this status
     * is replaced by deleting before saving, so only first pages are stored.
     */
    final void applyBean(InvestBean response, String string, String status, int page) {
        Data data = response.data;
        pageCount = data.pageCount;
        List<InvestMapList> investMapList = data.investMapList;
        // Created here as well, so a response can be serialized even if init has not created it.
        if (gson == null) gson = new Gson();
        String json = gson.toJson(response);
        if (!TextUtils.isEmpty(localKey) && InvestActivity.page == 1) {   //需要保存本地数据
            cache.deleteContent(localKey, status);
            cache.saveContent(localKey, json, status);
        }

        view.showInvestList(context, investMapList, string);
    }

    @Override
    public void init() {
        localKey = PrefsUtil.getString(context, "local_key", "");
        cache = new TelContentDao(context);
        gson = new Gson();
    }

    public void requestList(String status, String string) {
        // Cancels the previous list request before starting the next one.
        if (request != null) request.cancel();
        HashMap<String, String> postParams = new HashMap<String, String>();
        // The page comes from the static InvestActivity.page, e.g. 3 after two successful pages
        // starting from 1.
        postParams.put("page", String.valueOf(InvestActivity.page));
        postParams.put("pageSize", "10");
        postParams.put("borrowNstatus", status);

        request = LoginManager.sendRequest(false, false, (Activity) context, postParams,
                "https://api.app.example/mobile/syb/invest/private/investlist.html",
                new InvestListCallback(this, string, status));

    }


    /**
     * A cache hit avoids any network request. On a miss with no network, the string argument is
     * shown as the message. On a miss with a network, requestList fetches the current page.
     */
    public void loadList(String status, String string, int page) {
        if (!TextUtils.isEmpty(localKey)) {
            String cacheString = cache.getContent(localKey, status);
            if (!TextUtils.isEmpty(cacheString)) {
                InvestBean response = gson.fromJson(cacheString, InvestBean.class);  //本地缓存过来的数据
                applyBean(response, string, status, page);

            } else {  // 发现最新的没保存过
                if (CommonUtils.getNetworkType(context) != 0) {  //有网从服务器上获取数据
                    requestList(status, string);
                } else {
                    view.showMessage(string);
                }
            }
        }

    }

    public void refreshView() {
        view.onLoadComplete();
    }

    /**
     * Returns five single-entry maps in a fixed order, each holding its tab label under
     * "share_key".
     */
    public List<Map<String, String>> getStatusTabs() {
        List<Map<String, String>> tabs = new ArrayList<>();
        Map<String, String> tabMap0 = new HashMap<String, String>();
        tabMap0.put("share_key", "全部");
        tabs.add(tabMap0);

        Map<String, String> tabMap1 = new HashMap<String, String>();
        tabMap1.put("share_key", "投资中");
        tabs.add(tabMap1);

        Map<String, String> tabMap2 = new HashMap<String, String>();
        tabMap2.put("share_key", "收款中");
        tabs.add(tabMap2);

        Map<String, String> tabMap3 = new HashMap<String, String>();
        tabMap3.put("share_key", "已收款");
        tabs.add(tabMap3);

        Map<String, String> tabMap4 = new HashMap<String, String>();
        tabMap4.put("share_key", "逾期");
        tabs.add(tabMap4);
        return tabs;
    }

}
