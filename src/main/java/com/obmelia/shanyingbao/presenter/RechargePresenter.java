/*
 * Drives the recharge screen by calling AccountManager and receiving its answers through
 * AccountListener.onResult. The flag string chosen when a request is made decides which view
 * method gets the result. getInstance keeps one static instance, registering it as a listener only
 * when it is created, and swaps in newer contexts later. init requests the pre-deposit data, and
 * setView must be called before results arrive.
 */
package com.obmelia.shanyingbao.presenter;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.obmelia.shanyingbao.account.service.AccountListener;
import com.obmelia.shanyingbao.account.service.AccountManager;
import com.obmelia.shanyingbao.bean.BankPreDataBean;
import com.obmelia.shanyingbao.bean.RechargeDepositBean;
import com.obmelia.shanyingbao.helper.AccountCache;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.DepositPreView;

/**  
 * 描述：充值
 */


public class RechargePresenter implements AccountListener, Presenter {
	/**
	 * Read once in the constructor; TelephonyManager.getDeviceId needs the phone-state permission.
	 */
	String deviceId;
	AccountManager dataManager;

    public static RechargePresenter instance;
    private Context context;
	private AccountCache storage;
	private DepositPreView view;

    private RechargePresenter(Context context) {
        this.context = context;
        dataManager = AccountManager.getInstance(context);
        // The listener is added only in the constructor, so later getInstance calls that change
        // the context do not register it again.
        dataManager.addListener(this);
        storage = AccountCache.getInstance(context);
		deviceId = ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
    }
    public static RechargePresenter getInstance(Context context) {
        if (instance == null) {
			instance = new RechargePresenter(context);
        } else {
			instance.setContext(context);
        }
		return instance;
    }
    private void setContext(Context context) {
        this.context = context;
    }

	@Override
	public void init() {
		loadPreDepositData();
	}

	public void setView(DepositPreView view) {
		this.view = view;
	}
	/**
	 * 获取充值链接
	 * @param amount
	 */
	public void loadRechargeUrl(String amount) {
		int networkType = CommonUtils.getNetworkType(context);
		// A network type of 0 means offline: a toast is shown and AccountManager is not called.
		if (networkType == 0) {
            CommonUtils2.showToast("无网络连接");
		} else {
			// The flag "getRechargeUrlParams" must match the first branch of onResult.
			dataManager.deposit(context, amount, "getRechargeUrlParams");
		}
	}
	@Override
	public void onResult(String flag, Object obj) {
		// The cast for each flag must match the object AccountManager delivers for it. Unknown
		// flags are ignored, and a null flag throws.
		if(flag.equals("getRechargeUrlParams")) {
			view.showRechargeDeposit((RechargeDepositBean) obj);
		} else if(flag.equals("userPreDepositData")) {
			view.showBankPreData((BankPreDataBean)obj);
		}
	}
	/**
	 * 获取银行账户预存款信息
	 */
	public void loadPreDepositData() {
		// The flag "userPreDepositData" routes the reply to showBankPreData in onResult.
		dataManager.queryDepositData(context, "userPreDepositData");
	}
}
