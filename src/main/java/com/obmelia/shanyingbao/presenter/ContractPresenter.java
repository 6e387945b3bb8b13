/*
 * Fetches the contract for an investment id and keeps it in the public contract field, which
 * ContractCallback fills when the response arrives.
 */
package com.obmelia.shanyingbao.presenter;

import android.content.Context;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.RequestBuilder;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.ListBaseView;

import java.util.HashMap;
import java.util.Map;

public class ContractPresenter implements Presenter {
    private ListBaseView view;
    private Context context;
    public String contract;

    public ContractPresenter(Context context, ListBaseView myInvestActivity) {
        this.context = context;
        this.view = myInvestActivity;
    }

    @Override
    public void init() {
    }

    /**
     * The return value is read from the contract field after the request is issued. It reflects
     * whatever the callback has stored by then; with no network it is the empty string.
     */
    public String loadContract(long id) {
        // Network type 0 counts as no connection; the contract is cleared instead of requested.
        if (CommonUtils.getNetworkType(context) != 0) {

            Map<String, String> params = new HashMap<>();
            params.put("investId", String.valueOf(id));

            RequestBuilder builder= new RequestBuilder();
            // The stored session id goes in the loginSessionId header, or the empty string when
            // none is saved.
            builder.addHeader("loginSessionId", PrefsUtil.getString(context, "local_sessionId", ""));
            builder.setParams( params).setUrl("https://api.app.example/mobile/syb/invest/private/showcontract.html")
                    .executeBytes(
                            new ContractCallback(this)
                    );

        } else {
            contract = "";
        }
        return contract;

    }

}
