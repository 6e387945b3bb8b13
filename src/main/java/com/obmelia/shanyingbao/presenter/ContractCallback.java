/*
 * Stores the contract text fetched by ContractPresenter.loadContract into the presenter's public
 * contract field, or an empty string when the request fails.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

class ContractCallback extends JsonCallback<String> {
    final ContractPresenter presenter;

    ContractCallback(ContractPresenter contractPresenter) {
        presenter = contractPresenter;
    }

    @Override
    public void onFailure(Request request, Exception e) {
        presenter.contract = "";
    }

    @Override
    public void onSuccess(String contract) {
        presenter.contract = contract;
    }

}
