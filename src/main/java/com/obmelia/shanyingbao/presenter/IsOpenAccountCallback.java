/*
 * Acts on the answer to AccountPresenter2.checkOpenAccount. It stores "openAccount" or
 * "closeAccount" in preferences under "isOpenAccount", and either loads account details or passes
 * the bean to the view. Non-zero codes only toast the message; failures do nothing.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.StringDataBean;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.obmelia.shanyingbao.view.activity.BaseActivity;
import com.squareup.okhttp.Request;

/**  
 * 查询是否开通托管账户的回调
 */


class IsOpenAccountCallback extends JsonCallback<StringDataBean> {

	final AccountPresenter2 presenter;

	IsOpenAccountCallback(AccountPresenter2 presenter) {

		this.presenter = presenter;

	}
	@Override
	public void onSuccess(StringDataBean bean) {
		if (bean.code == 0L) {
			// Only the exact string "true" takes this branch; any other value goes to the else
			// branch, and a null data throws.
			if(bean.data.equals("true")){
			// The detail load starts before the flag is saved; both use presenter.context, which
			// loadAccountInfo casts to Activity.
			presenter.loadAccountInfo(presenter.context, "getUserAllAccountInfo");
			PrefsUtil.putString2(presenter.context, "isOpenAccount", "openAccount");
			}else{
				PrefsUtil.putString2(presenter.context, "isOpenAccount", "closeAccount");
				// The view is called only while the static BaseActivity flag is false.
				if(!BaseActivity.openAccountPromptShown){
					presenter.view.showStringData(bean);
				}

			}
		} else {
			CommonUtils2.showToast(bean.message);
		}

	}
	@Override
	public void onFailure(Request request, Exception e) {

	}
}
