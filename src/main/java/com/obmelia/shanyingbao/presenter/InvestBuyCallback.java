/*
 * Handles the reply to AccountPresenter2.loadInvestPage. On code 0 it joins the returned post
 * parameters into one form string and starts WebviewActivity for a result, passing the target
 * postUrl separately. Code 30045 shows the server message. A transport failure tells the view and
 * shows a fixed toast. An error response is parsed as JSON so its message can be shown.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.obmelia.shanyingbao.bean.ProInvestBuyBean;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.obmelia.shanyingbao.view.activity.WebviewActivity;
import com.squareup.okhttp.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购买接口回调
 */


class InvestBuyCallback extends JsonCallback<ProInvestBuyBean> {

    final AccountPresenter2 presenter;

    InvestBuyCallback(AccountPresenter2 presenter) {

        this.presenter = presenter;

    }

    @Override
    public void onSuccess(ProInvestBuyBean bean) {
        // Adding "" turns a null data into the text "null" instead of throwing.
        LogUtil.debug("appapp", bean.data + "");
        if (bean.code == 0L) {
            //调到托管接口页面
            ProInvestBuyBean.ProInvestBuy data = bean.data;
            String postUrl = data.postUrl;

            // data and postParamMap must be present on code 0, or the field reads below throw.
            ProInvestBuyBean.ProInvestBuy.PostParamMap postParamMap = data.postParamMap;
            String usrCustId = postParamMap.UsrCustId;
            String transAmt = postParamMap.TransAmt;
            String bgRetUrl = postParamMap.BgRetUrl;
            String freezeOrdId = postParamMap.FreezeOrdId;
            String merPriv = postParamMap.MerPriv;
            String retUrl = postParamMap.RetUrl;
            String reqExt = postParamMap.ReqExt;
            String ordDate = postParamMap.OrdDate;
            String chkValue = postParamMap.ChkValue;
            String merCustId = postParamMap.MerCustId;
            String ordId = postParamMap.OrdId;
            String version = postParamMap.Version;
            String cmdId = postParamMap.CmdId;
            String maxTenderRate = postParamMap.MaxTenderRate;
            String isFreeze = postParamMap.IsFreeze;
            String borrowerDetails = postParamMap.BorrowerDetails;
            // There is no leading "?" because this string is passed apart from postUrl. Values are
            // concatenated as received, so a null field appears as "null".
            String splicingStr = "UsrCustId=" + usrCustId
                    + "&TransAmt=" + transAmt
                    + "&BgRetUrl=" + bgRetUrl
                    + "&FreezeOrdId=" + freezeOrdId
                    + "&MerPriv=" + merPriv
                    + "&RetUrl=" + retUrl
                    + "&ReqExt=" + reqExt
                    + "&OrdDate=" + ordDate
                    + "&ChkValue=" + chkValue
                    + "&MerCustId=" + merCustId
                    + "&OrdId=" + ordId
                    + "&Version=" + version
                    + "&CmdId=" + cmdId
                    + "&MaxTenderRate=" + maxTenderRate + "&IsFreeze=" + isFreeze
                    + "&BorrowerDetails=" + borrowerDetails;

            // The launch below casts presenter.context to Activity, so an Application context
            // would throw ClassCastException.
            Intent intent = new Intent(presenter.context, WebviewActivity.class);
            intent.putExtra("splicingStr", splicingStr);
            intent.putExtra("postUrl", postUrl);
            // The activity is started with request code 10100, which the calling activity's
            // onActivityResult must match to receive the result.
            intent.putExtra("type", 4);
            // The view's onLoadFail runs on this success path too, before the web page starts; it
            // is the same call onFailure makes.
            presenter.view.onLoadFail();
            ((Activity) presenter.context).startActivityForResult(intent, 10100);
        } else if (bean.code == 30045) {
            // Only code 30045 gets a message; any other non-zero code passes silently.
            CommonUtils2.showToast(bean.message);
        }
    }
    @Override
    public void onFailure(Request request, Exception e) {
        LogUtil.debug("app","response.code=="+e.getMessage());
        // The view is told about the failure before the short fixed toast appears.
        presenter.view.onLoadFail();
        Toast.makeText(presenter.context, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Object response) {
        // The base handler runs first, then the raw response text is parsed to show its "message"
        // field as a long toast.
        super.onError(response);
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            // If the text is not JSON or has no "message", getString throws JSONException. That is
            // caught and only printed, so no toast appears.
            String messaage = jsonObject.getString("message");
            Toast.makeText(presenter.context, messaage, Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
