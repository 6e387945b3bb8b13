/*
 * Turns a successful account-opening reply into a full query-string URL, opens it in
 * WebviewActivity and then closes the calling activity. The activity passed to the constructor
 * serves both as the Intent's context and as the screen that gets finished. A reply with a
 * non-zero code leaves the screen as it is.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.content.Intent;

import com.obmelia.shanyingbao.bean.Accountbean;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.obmelia.shanyingbao.view.activity.WebviewActivity;
import com.squareup.okhttp.Request;

/**
 * 账户开通回调
 */


class AccountOpenCallback extends JsonCallback<Accountbean> {


    final OpenAccountPresenter presenter;
    final Activity activity;


    AccountOpenCallback(OpenAccountPresenter presenter, Activity activity) {

        this.presenter = presenter;
        this.activity = activity;

    }

    @Override
    public void onSuccess(Accountbean accountbean) {
        // Only code 0 is acted on; any other code gives no toast and no navigation.
        if (accountbean.code == 0) {
            LogUtil.info("TAG", accountbean.toString());
            // Every value below is read from data and data.postParamMap, so both must be present
            // whenever code is 0, or these reads throw NullPointerException.
            String postUrl1 = accountbean.data.postUrl;
            String charset1 = accountbean.data.postParamMap.CharSet;
            String backUrl1 = accountbean.data.postParamMap.BgRetUrl;
            String userName1 = accountbean.data.postParamMap.UsrName;
            String id1 = accountbean.data.postParamMap.IdNo;
            String key1 = accountbean.data.postParamMap.ChkValue;
            String custId1 = accountbean.data.postParamMap.MerCustId;
            String tag1 = accountbean.data.postParamMap.MerPriv;
            String phone1 = accountbean.data.postParamMap.UsrMp;
            String idType1 = accountbean.data.postParamMap.IdType;
            String retUrl = accountbean.data.postParamMap.RetUrl;
            String email = accountbean.data.postParamMap.UsrEmail;
            String version = accountbean.data.postParamMap.Version;
            String userId = accountbean.data.postParamMap.UsrId;
            String pageType = accountbean.data.postParamMap.PageType;
            // The values are joined into the URL as received, in a fixed order after postUrl and
            // "?"; a null field shows up as the text "null" in the query string.
            String cmdId = accountbean.data.postParamMap.CmdId;
            //拼url
            String strUrl = postUrl1 + "?CharSet=" + charset1 + "&BgRetUrl=" + backUrl1
                    + "&UsrName=" + userName1 + "&IdNo=" + id1
                    + "&ChkValue=" + key1 + "&MerCustId="
                    + custId1 + "&MerPriv=" + tag1 + "&UsrMp=" + phone1
                    + "&IdType=" + idType1 + "&RetUrl=" + retUrl + "&UsrEmail=" + email + "&Version=" + version
                    + "&CmdId=" + cmdId + "&UsrId=" + userId + "&PageType=" + pageType;
            //跳转托管接口页面
            Intent intent = new Intent(activity, WebviewActivity.class);
            // These extra keys are what WebviewActivity is handed. Type 1 goes with a ready-made
            // strUrl here, while InvestBuyCallback sends type 4 with splicingStr and postUrl kept
            // apart.
            intent.putExtra("strUrl", strUrl);
            intent.putExtra("strFlag", true);
            intent.putExtra("type", 1);
            activity.startActivity(intent);
            // Finishing after startActivity takes this screen off the back stack, so leaving the
            // web page does not return to it.
            activity.finish();
        }
    }

    @Override
    public void onFailure(Request request, Exception e) {
        // A failure is only logged with the exception message; the user gets no feedback.
        LogUtil.debug("app", "response.code==" + e.getMessage());

    }
}
