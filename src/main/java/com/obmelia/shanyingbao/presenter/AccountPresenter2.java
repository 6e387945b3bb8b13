/*
 * Sends account requests through LoginManager.sendRequest: account details, an investment
 * purchase, and whether a custody account is open. Each request carries a callback that keeps this
 * presenter so it can reach the context and view. getInstance creates a shared instance with only
 * a context and later swaps in the newest context, so setView must run before any callback touches
 * view. The public two-argument constructor builds a separate presenter that getInstance never
 * returns.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.content.Context;

import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.AccountInfoView;

import java.util.HashMap;

/**  
 * 账户相关的请求  
 */


public class AccountPresenter2 implements Presenter{
	/**
	 * Only getInstance assigns this field; the public constructor never does.
	 */
	public static AccountPresenter2 instance;
	Context context;


    AccountInfoView view;

	private AccountPresenter2(Context context) {
		this.context = context;
	}

	public AccountPresenter2(Context context, AccountInfoView view) {
		this.context = context;
		this.view = view;
	}

	public static AccountPresenter2 getInstance(Context context) {
		if (instance == null) {
			// The private constructor leaves view null until setView is called.
			instance = new AccountPresenter2(context);
		} else {
			// An existing instance keeps its view and only takes the new context.
			instance.setContext(context);
		}
		return instance;
	}
	private void setContext(Context context) {
		this.context = context;
	}

	@Override
	public void init() {
	}


	/**
	 * 获取账户明细
	 * */
	public void loadAccountInfo(Context context, String tag) {
		//用于存放参数
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("", "");
		//用于存储请求的url
		String url = "https://app.example/mobile/syb/member/private/userallaccountinfo.html";
        // The context argument is cast to Activity, so passing a non-Activity Context throws
        // ClassCastException.
        LoginManager.sendRequest(true, false, (Activity)context, params, url, new AccountInfoCallback2(this));

	}

	public void setView(AccountInfoView view){
		this.view=view;
	}


	/**
	 * 购买
	 * */
	public void loadInvestPage(HashMap<String, String> params) {
		//用于存储请求的url
		String url = "https://app.example/mobile/syb/invest/private/invest.html";
        // This uses the stored context, not a parameter, so the context last given through
        // getInstance or the constructor must be an Activity.
        LoginManager.sendRequest(true, false, (Activity)context, params, url, new InvestBuyCallback(this));

	}

	/**
	 * 查询是否开通托管账户
	 * */
	public void checkOpenAccount(Context context, String tag){
		//用于存放参数
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("", "");
		//用于存储请求的url
		String url = "https://app.example/mobile/syb/member/private/isopenaccount.html";
		// Unlike the other two requests, the first flag is false. When the answer is "true",
		// IsOpenAccountCallback goes on to call loadAccountInfo.
		LoginManager.sendRequest(false, false, (Activity)context, params, url, new IsOpenAccountCallback(this));


	}

}
