/*
 * Drives a finance screen through the shared AccountManager: adding a finance entry, fetching a
 * loan table and fetching member information. Each reply is routed to a FinanceView by the key
 * string sent with its request. The single instance lives in a static field and registers itself
 * as a listener once, in its constructor. init starts the table and user-info loads, so setView
 * must be called before init for the replies to have a view. Each request first checks for a
 * network and shows a toast instead of sending when there is none.
 */
package com.obmelia.shanyingbao.presenter;

import android.content.Context;

import com.obmelia.shanyingbao.account.service.AccountListener;
import com.obmelia.shanyingbao.account.service.AccountManager;
import com.obmelia.shanyingbao.bean.FinanceAddBean;
import com.obmelia.shanyingbao.bean.StringDataBean;
import com.obmelia.shanyingbao.bean.TotalPersonDataBean;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.helper.SettingsCache;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.FinanceView;

public class FinancePresenter implements AccountListener, Presenter {
    public static FinancePresenter instance;
    AccountManager requestManager;
    private FinanceView view;
    private Context context;
    private SettingsCache financeStore;

    private FinancePresenter(Context context) {
        this.context = context;
        requestManager = AccountManager.getInstance(context);
        requestManager.addListener(this);
        financeStore = SettingsCache.getInstance(context);
    }

    /**
     * The instance is built once. Later calls only replace the stored context, so the first
     * registration stays and network checks use the newest context.
     */
    public static FinancePresenter getInstance(Context context) {
        if (instance == null) {
            instance = new FinancePresenter(context);
        } else {
            instance.updateContext(context);
        }
        return instance;
    }

    private void updateContext(Context context) {
        this.context = context;
    }

    @Override
    public void init() {
        loadTable();
        loadUserInfo();
    }

    public void setView(FinanceView view) {
        this.view = view;
    }

    /**
     * Each key is the tag passed by one of this class's requests. The loan table's text goes to
     * showMessage as a plain string, and the member info and add-finance replies go to their own
     * view methods.
     */
    @Override
    public void onResult(String url, Object dataBean) {
        if(url.equals("Add_Finance")){
            FinanceAddBean financeAddBean= (FinanceAddBean) dataBean;
            view.showFinanceAdd(financeAddBean);
        }else if (url.equals("show_table")){
            StringDataBean loanTable= (StringDataBean) dataBean;
            view.showMessage(loanTable.data);
        }else if(url.equals("getUserInfo")){
            TotalPersonDataBean userInfo= (TotalPersonDataBean) dataBean;
            view.showPersonData(userInfo);
        }
    }

    public void addFinance(String product,String money,String period,String returnType,String operator){
        // A getNetworkType result of 0 is treated as no connection; any other value lets the
        // request go out.
        if (CommonUtils.getNetworkType(context) == 0) {
            CommonUtils2.showToast("无网络连接");
        } else {
            // All five form values are handed to the manager unchanged; this class does not
            // validate them.
            requestManager.addFinance(context,product,money,period,returnType,operator,"Add_Finance");
        }
    }

    public void loadTable(){
        if (CommonUtils.getNetworkType(context) == 0) {
            CommonUtils2.showToast("无网络连接");
        } else {
            requestManager.queryLoanTable(context,"show_table");
        }
    }

    public void loadUserInfo(){
        if (CommonUtils.getNetworkType(context) == 0) {
            CommonUtils2.showToast("无网络连接");
        } else {
            requestManager.queryMemberInfo(context,"true","getUserInfo");
        }
    }
}
