/*
 * Applies the product home reply from ProductHomePresenter.loadHome. Code 0 syncs server time and
 * then shows the bean, while other codes toast the message with a fixed suffix. On failure the
 * base handler runs and then the view's refresh indicator is hidden.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.ProductHomeBean;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

class ProductHomeCallback extends JsonCallback<ProductHomeBean> {

    final ProductHomePresenter presenter;

    ProductHomeCallback(ProductHomePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(ProductHomeBean bean) {
        if(bean.code==0L) {
            //更新服务器时间
            CommonUtils.syncServerTime(presenter.context);
            // The view gets the bean before the log line reads bean.data, so a null data throws
            // only after the view update.
            presenter.view.showProductHome(bean);
            LogUtil.debug("app","data"+bean.data.toString());
        }
        else {
            CommonUtils2.showToast(bean.message+"有问题");
        }
    }


    @Override
    public void onFailure(Request request, Exception e) {
        super.onFailure(request, e);
        // Only the refresh state is reset here; no toast is shown by this class.
        presenter.view.hideRefresh();

    }

}
