/*
 * Passes the newest-project response from HomePresenter.loadProNewHand to the presenter's view
 * when its code is zero, then prints its data to standard output. A nonzero code or a failed
 * request changes nothing on screen.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.ProNewHandBean;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

class ProNewHandCallback extends JsonCallback<ProNewHandBean> {
    final HomePresenter presenter;

    ProNewHandCallback(HomePresenter homePresenter) {
        presenter = homePresenter;
    }

    @Override
    public void onSuccess(ProNewHandBean response) {
        LogUtil.debug("mdf", response.toString());
        if (response.code == 0) {
            presenter.view.showNewHand(response);
            String s = response.data.toString();
            System.out.print(s);

        }

    }

    @Override
    public void onFailure(Request request, Exception e) {

    }

}
