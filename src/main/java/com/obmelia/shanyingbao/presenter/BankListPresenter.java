/*
 * Loads a user's bank list and adds bank cards by asking the shared AccountManager, then passes
 * each reply to a BankListView. Each request carries a key string, and AccountManager calls
 * onResult with that key so onResult can pick the view method. One instance lives in a static
 * field and registers as a listener once, when built. setView must therefore be called before any
 * reply comes back.
 */
package com.obmelia.shanyingbao.presenter;

import android.content.Context;

import com.obmelia.shanyingbao.account.service.AccountListener;
import com.obmelia.shanyingbao.account.service.AccountManager;
import com.obmelia.shanyingbao.bean.BankListBean;
import com.obmelia.shanyingbao.bean.WithdrawDataBean;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.BankListView;

public class BankListPresenter implements AccountListener, Presenter {
    public static BankListPresenter instance;
    AccountManager requestManager;
    private Context context;
    private BankListView view;

    private BankListPresenter(Context context) {
        this.context = context;
        requestManager = AccountManager.getInstance(context);
        requestManager.addListener(this);
    }

    /**
     * The first call creates and registers the instance. Later calls keep that instance and its
     * listener registration and only swap in the new context, so requests then use the latest
     * caller's context.
     */
    public static BankListPresenter getInstance(Context context) {
        if (instance == null) {
            instance = new BankListPresenter(context);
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
        loadBankList();
    }

    public void setView(BankListView view) {
        this.view = view;
    }

    /**
     * Keys other than the two this class sends fall through without action.
     */
    @Override
    public void onResult(String url, Object dataBean) {
        if (url.equals("banklist_getUserBankList")) {
            BankListBean bankListBean = (BankListBean) dataBean;
            view.showBankList(bankListBean);
        } else if (url.equals("banklist_userAddUserBank")) {
            WithdrawDataBean showBankAdd = (WithdrawDataBean) dataBean;
            view.showWithdrawData(showBankAdd);
        }
    }

    public void loadBankList() {
        // The key passed here is the one onResult matches to show the list.
        requestManager.queryBankList(context, "banklist_getUserBankList");
    }

    public void addBank() {
        // This key leads onResult to showWithdrawData with the reply cast to WithdrawDataBean.
        requestManager.addUserBank(context, "banklist_userAddUserBank");
    }
}
