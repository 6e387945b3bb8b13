/*
 * Handles withdrawals through the shared AccountManager: loading the pre-withdrawal data,
 * submitting a withdrawal and adding a bank card. Each request carries a key that onResult uses to
 * pick the WithdrawView method. The single instance is stored statically and registers itself as a
 * listener when first built; later getInstance calls only refresh the context. init loads the
 * pre-withdrawal data, so setView should come first. Every request first checks the network and
 * shows a toast instead of sending when there is none.
 */
package com.obmelia.shanyingbao.presenter;

import android.content.Context;

import com.obmelia.shanyingbao.account.service.AccountListener;
import com.obmelia.shanyingbao.account.service.AccountManager;
import com.obmelia.shanyingbao.bean.WithdrawDataBean;
import com.obmelia.shanyingbao.bean.WithdrawPreDataBean;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.helper.LoginCache;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.WithdrawView;

public class WithdrawPresenter implements AccountListener, Presenter {
    public static WithdrawPresenter instance;
    AccountManager requestManager;
    private Context context;
    private WithdrawView view;
    private LoginCache withdrawStore;

    private WithdrawPresenter(Context context) {
        this.context = context;
        requestManager = AccountManager.getInstance(context);
        requestManager.addListener(this);
        withdrawStore = LoginCache.getInstance(context);
    }

    /**
     * The first call builds and registers the instance; later calls keep it and only replace the
     * context used for the network check and requests.
     */
    public static WithdrawPresenter getInstance(Context context) {
        if (instance == null) {
            instance = new WithdrawPresenter(context);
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
        loadPreWithdrawData();
    }

    public void setView(WithdrawView view) {
        this.view = view;
    }

    /**
     * Both the withdrawal and add-bank replies are WithdrawDataBean and go to showWithdrawData, so
     * the view cannot tell them apart by method.
     */
    @Override
    public void onResult(String url, Object dataBean) {
        if (url.equals("withdraw_getPreWithdrawData")) {
            WithdrawPreDataBean withdrawPreDataBean = (WithdrawPreDataBean) dataBean;
            view.showWithdrawPreData(withdrawPreDataBean);
        }else if(url.equals("withdraw_userWithdrawData")){
            WithdrawDataBean showWithdrawData=(WithdrawDataBean) dataBean;
            view.showWithdrawData(showWithdrawData);
        }else if(url.equals("withdraw_userAddUserBank")){
            WithdrawDataBean showBankAdd=(WithdrawDataBean)dataBean;
            view.showWithdrawData(showBankAdd);
        }
    }

    /**
     * amount, bankId and pid pass to the manager unchanged; their values are not checked here.
     */
    public void submitWithdraw(String amount,String bankId,String pid){
        if (CommonUtils.getNetworkType(context) == 0) {
            CommonUtils2.showToast("无网络连接");
        } else {
            requestManager.withdraw(context,amount,bankId,pid,"withdraw_userWithdrawData");
        }
    }

    public void loadPreWithdrawData() {
        if (CommonUtils.getNetworkType(context) == 0) {
            CommonUtils2.showToast("无网络连接");
        } else {
            requestManager.queryWithdrawData(context,"withdraw_getPreWithdrawData");
        }
    }
    public void addBank(){
        if (CommonUtils.getNetworkType(context) == 0) {
            CommonUtils2.showToast("无网络连接");
        } else {
            // BankListPresenter sends the same addUserBank call under a different key and ignores
            // this one, so its onResult skips this reply.
            requestManager.addUserBank(context, "withdraw_userAddUserBank");
        }
    }
}
