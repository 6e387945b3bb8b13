/*
 * Runs the red envelope screen's requests through LoginManager. loadCardList fetches a page of
 * cards. exchangeRedCode checks a typed redemption code, and if the server says it exists,
 * CheckCodeCallback calls activateCard with the trimmed code. The callbacks read the
 * package-visible context and view fields and write pageCount, so the constructor must set context
 * and view before any request. The context is cast to Activity for every request.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.common.loader.RequestBuilder;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.RedListView;

import java.util.HashMap;
import java.util.Map;

public class RedEnvelopePresenter2 implements Presenter {
    Context context;
    RedListView view;
    /**
     * Total page count from the last card list reply; it is 0 until the first page arrives.
     */
    public int pageCount;

    public RedEnvelopePresenter2(Context context, RedListView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void init() {

    }

    public void loadCardList(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        LoginManager.sendRequest(false, false, (Activity) context, params, "https://api.service.example/mobile/app/card/private/cardlist.html", new CardListCallback(this));
    }

    public void exchangeRedCode(EditText codeInput) {
        // The input is trimmed first, so a code of only spaces counts as empty: "  " becomes ""
        // and the toast is shown without a request.
        if (TextUtils.isEmpty(codeInput.getText().toString().trim())) {
            CommonUtils2.showToast("红包兑换码不能为空");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("cardNum", codeInput.getText().toString().trim());
        // The callback also reads and trims the field when it is created here, so the code later
        // activated is the same value sent for the check.
        LoginManager.sendRequest(true, false, (Activity) context, params, "https://api.service.example/mobile/app/card/public/checkcardnum.html", new CheckCodeCallback(this, codeInput));
    }

    /**
     * Called by CheckCodeCallback after a successful check, with the code already trimmed;
     * ActivateCallback shows the result.
     */
    public void activateCard(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("cardNum", code);
        RequestBuilder mRequestBuilder = new RequestBuilder();
        LoginManager.sendRequest(true, false, (Activity) context, params, "https://api.service.example/mobile/app/card/private/cardactive.html", new ActivateCallback(this));
    }

}
