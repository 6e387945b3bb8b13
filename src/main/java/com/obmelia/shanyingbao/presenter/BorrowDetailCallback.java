/*
 * Handles the borrow-detail response started by BorrowDetailPresenter.loadDetail. On a zero code
 * with a non-empty data list, it passes the list to the presenter's view. Any other code, a null
 * or empty list, or a failed request leaves the view untouched.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.BorrowDetailBean;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

import java.util.List;

class BorrowDetailCallback extends JsonCallback<BorrowDetailBean> {
    final BorrowDetailPresenter presenter;

    BorrowDetailCallback(BorrowDetailPresenter borrowDetailPresenter) {
        presenter = borrowDetailPresenter;
    }

    @Override
    public void onSuccess(BorrowDetailBean response) {
        // A nonzero code skips all handling; nothing is logged or shown for it.
        if (response.code==0) {
            List<BorrowDetailBean.Data> data = response.data;
            if (data!=null && data.size()>0){
                LogUtil.debug("mdf","2222222222222222222222");
                presenter.view.showBorrowDetail(data);
            }

        }

    }

    @Override
    public void onFailure(Request request, Exception e) {

    }

}
