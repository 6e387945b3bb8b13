/*
 * Receives the product filter options from ProductListPresenter.loadFilter as plain text and
 * passes any non-null text to the view's showMessage. Failures are only logged after the base
 * handler runs.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

/**
 * 描述：产品筛选条件的回调
 */


class ProductFilterCallback extends JsonCallback<String> {
    final ProductListPresenter presenter;

    ProductFilterCallback(ProductListPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onFailure(Request request, Exception e) {
        super.onFailure(request, e);
        LogUtil.debug("ProFilter",e.getMessage());
    }


    @Override
    public void onSuccess(String msg) {
        // The "123" suffix makes a null msg print as "null123" in the log.
        LogUtil.debug("ProFilter_", msg + "123");
        // A null msg skips the view entirely.
        if(msg!=null) presenter.view.showMessage(msg);
    }
}
