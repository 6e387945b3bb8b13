/*
 * Handles pull gestures on the product list. Online, a pull-down resets to page 1 and reloads, and
 * a pull-up reloads with isRefresh false. Offline, both end their refresh state after a no-network
 * toast.
 */
package com.obmelia.shanyingbao.view.fragment;

import android.widget.ListView;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.ToastUtil;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshBase;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListener;

class ProductRefreshListener implements PullToRefreshListener<ListView> {
    final ProductFragment productFragment;

    ProductRefreshListener(ProductFragment productFragment) {
        this.productFragment = productFragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (CommonUtils.getNetworkType(productFragment.getActivity()) == 0) {
            ToastUtil.showToast("无网络连接");
            // An offline pull-down redraws the last cached response instead, then closes the
            // spinner.
            productFragment.loadCachedProducts();
            productFragment.hideRefresh();
            return;
        }
        // pageNo is static, so this reset is what makes showProductHome rebuild the adapter from
        // scratch.
        productFragment.pageNo = 1;
        productFragment.isRefresh = true;
        if (productFragment.presenter != null) {
            productFragment.presenter.loadHome();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (CommonUtils.getNetworkType(productFragment.getActivity()) == 0) {
            ToastUtil.showToast("无网络连接");
            // lvProducts is null after the fragment's view is unbound, hence this check.
            if (productFragment.lvProducts != null) {
                productFragment.lvProducts.onPullUpRefreshComplete();
            }
            return;
        }

        productFragment.isRefresh = false;
        if (productFragment.presenter != null) {
            productFragment.presenter.loadHome();
        }
    }
}
