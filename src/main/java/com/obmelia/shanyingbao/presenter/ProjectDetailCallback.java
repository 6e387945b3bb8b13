/*
 * Delivers a loan detail reply from ProjectDetailPresenter.loadDetail. On code 0 both modes sync
 * server time and show the BorrowValueBean. Only when reload is false is the bean also pushed into
 * the static ProListActivity and ProductFragment instances that exist. Other codes and failures
 * are ignored.
 */
package com.obmelia.shanyingbao.presenter;

import android.util.Log;

import com.obmelia.shanyingbao.bean.BorrowValueBean;
import com.obmelia.shanyingbao.bean.ProDetailBean;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.obmelia.shanyingbao.view.activity.ProListActivity;
import com.obmelia.shanyingbao.view.fragment.ProductFragment;
import com.squareup.okhttp.Request;

/**  
 * 描述：借款值的回调  
 */


class ProjectDetailCallback extends JsonCallback<ProDetailBean> {

	final ProjectDetailPresenter presenter;
    /**
     * Carries the isRefresh value that loadDetail was called with.
     */
    final boolean reload;
	ProjectDetailCallback(ProjectDetailPresenter presenter,boolean reload) {
		this.presenter = presenter;
        this.reload=reload;
    }
	@Override
	public void onSuccess(ProDetailBean bean) {
		if(bean.code==0L&&!reload){
			//更新服务器时间
			CommonUtils.syncServerTime(presenter.context);
			BorrowValueBean bean1 = bean.data;
			presenter.view.showBorrowValue(bean1);
			// Either static instance may be null, so each is checked on its own before it is
			// updated.
			if(ProListActivity.instance!=null) {
			Log.d("dev","8dd---");
			ProListActivity.instance.updateBorrow(bean1);
			}

			if(ProductFragment.instance!=null) {
				Log.d("dev","8cc---");
				ProductFragment.instance.updateBorrowValue(bean1);
			}

		}else if(bean.code==0L&&reload){
            CommonUtils.syncServerTime(presenter.context);
            presenter.view.showBorrowValue(bean.data);
        }

			}
	@Override
	public void onFailure(Request request, Exception e) {

	}
}
