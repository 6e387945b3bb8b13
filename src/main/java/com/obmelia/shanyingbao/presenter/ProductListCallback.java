/*
 * Finishes a paged product list load started by ProductListPresenter.loadList. It dismisses the
 * optional dialog on every path and records paging state in two shared places: the presenter's
 * pageCount and the static ProListActivity.currentPage. It then hands the borrow list to the view.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Dialog;

import com.obmelia.shanyingbao.bean.BorrowValueBean;
import com.obmelia.shanyingbao.bean.ProductsListBean;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.obmelia.shanyingbao.view.activity.ProListActivity;
import com.squareup.okhttp.Request;

import java.util.List;

/**  
 * 描述：产品列表回调  
 */


class ProductListCallback extends JsonCallback<ProductsListBean> {

    final ProductListPresenter presenter;
    /**
     * The dialog may be null, so every dismiss is guarded.
     */
    final Dialog dialog;

    ProductListCallback(ProductListPresenter presenter, Dialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    /**
     * Code 0 syncs server time, dismisses the dialog, stores pageCount and advances the page
     * before the view shows the list. Other codes tell the view loading ended and dismiss the dialog.
     */
    @Override
    public void onSuccess(ProductsListBean bean) {
        LogUtil.debug("app", bean.toString());
        if (bean.code == 0L) {
            //更新服务器时间
            CommonUtils.syncServerTime(presenter.context);
            if (dialog != null) {
                dialog.dismiss();
            }

            List<BorrowValueBean> borrowList = bean.data.borrowList;

            // pageCount is replaced by the server value on each success. currentPage grows by
            // exactly one only on code 0, so failed or rejected loads leave the counter as it was.
            presenter.pageCount = bean.data.pageCount;
            ProListActivity.currentPage++;

            presenter.view.showBorrowList(presenter.context, borrowList);


        } else {
            // The non-zero path tells the view loading ended but gives no message.
            presenter.view.onLoadComplete();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onFailure(Request request, Exception e) {
        super.onFailure(request, e);
        // A transport failure is handled like a non-zero code: the view's onLoadComplete runs and
        // the dialog is dismissed.
        presenter.view.onLoadComplete();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
