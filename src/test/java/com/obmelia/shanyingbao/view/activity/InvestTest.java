package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.BorrowValueBean;
import com.obmelia.shanyingbao.common.CommonUtils2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;

import static com.obmelia.shanyingbao.TestServer.loggedInMember;
import static com.obmelia.shanyingbao.TestServer.post;
import static com.obmelia.shanyingbao.TestServer.settle;
import static com.obmelia.shanyingbao.TestServer.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = InvestTest.PostShadow.class)
public class InvestTest {
    private static final String PRODUCT = "/mobile/syb/borrow/public/show.html";

    /** Robolectric's WebView loads nothing; this keeps what the pay page is posted to. */
    @Implements(WebView.class)
    public static class PostShadow extends ShadowWebView {
        static String url, form;

        @Implementation
        protected void postUrl(String url, byte[] form) {
            PostShadow.url = url;
            PostShadow.form = new String(form);
        }
    }

    private ProBuyActivity buy;

    /** A member with an open account and 5000 yuan opens the purchase of product 2 as ProDetailActivity does. */
    private String openBuy(String mobile) throws Exception {
        String sid = loggedInMember(mobile);
        post("/mobile/syb/member/private/useropenaccount.html", "realName=%E5%BC%A0%E4%B8%89&idCardNo=11010519491231002X", sid);
        post("/mobile/app/transaction/private/deposit.html", "amount=5000", sid);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BorrowValueBean", new Gson().fromJson(post(PRODUCT, "id=2", null).get("data"), BorrowValueBean.class));
        buy = Robolectric.buildActivity(ProBuyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProBuyActivity.class).putExtras(bundle)).setup().get();
        settle();
        buy.ivGou.performClick();
        return sid;
    }

    /** Clears the amount, taps it open and types on the amount keyboard. */
    private void type(int... keys) {
        buy.etInputamount.setText("");
        buy.etInputamount.performClick();
        View keyboard = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int key : keys) {
            keyboard.findViewById(key).performClick();
        }
    }

    /** Commits, apart from the previous tap by more than the app's fast-click window. */
    private void commit() throws InterruptedException {
        Thread.sleep(600);
        buy.btnCommit.performClick();
    }

    @Test
    public void investWithRedEnvelope() throws Exception {
        String sid = openBuy("13955560601");
        post("/mobile/app/card/private/cardactive.html", "cardNum=SYB300288", sid);
        double left = post(PRODUCT, "id=2", null).getAsJsonObject("data").get("notInvestAmount").getAsDouble();
        type(R.id.ll_1000); // 1000
        buy.rlHongbao.performClick();
        Intent pick = shadowOf(buy).getNextStartedActivityForResult().intent;
        ProRedEnvelopeActivity red = Robolectric.buildActivity(ProRedEnvelopeActivity.class, pick).setup().get();
        settle();
        ListView list = red.plvProRedEnvelope.getRefreshableView();
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
        ArrayList<View> ok = new ArrayList<>();
        red.titleBar.findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        shadowOf(buy).receiveResult(pick, 777, shadowOf(red).getResultIntent());
        assertEquals("-￥200.00元", buy.tvRedAmount.getText().toString());
        // a day-term product paid by mode 4: the daily interest, rounded, times the days once
        assertEquals("49.20", CommonUtils2.interestProfit("10000", 6, 30, "2", "4", false));
        commit();
        settle();
        Robolectric.buildActivity(WebviewActivity.class, shadowOf(buy).getNextStartedActivityForResult().intent).setup();
        assertEquals(start() + "/mobile/syb/invest/pay.html", PostShadow.url);
        assertTrue(PostShadow.form, PostShadow.form.startsWith("UsrCustId=") && PostShadow.form.contains("&TransAmt=1000.00&") && !PostShadow.form.contains("=null"));
        // the red envelope is taken off what the member pays
        JsonObject account = post("/mobile/syb/member/private/userallaccountinfo.html", "", sid).getAsJsonObject("data");
        assertEquals("4200.00", account.get("balance").getAsString());
        assertEquals(left - 1000, post(PRODUCT, "id=2", null).getAsJsonObject("data").get("notInvestAmount").getAsDouble(), 0.001);
    }

    @Test
    public void refusalsAndAgreement() throws Exception {
        openBuy("13955560602");
        commit();
        assertEquals(buy.getString(R.string.investisNull), ShadowToast.getTextOfLatestToast());
        type(R.id.ll_five, R.id.ll_zero, R.id.ll_zero); // 500, under the minimum of 1000
        commit();
        assertEquals(buy.getString(R.string.investMin) + 1000 + buy.getString(R.string.yuan), ShadowToast.getTextOfLatestToast());
        type(R.id.ll_one, R.id.ll_zero, R.id.ll_zero, R.id.ll_zero); // the key labelled 9: 9000, over the balance
        commit();
        assertTrue(buy.rechargeDialog.isShowing() && ShadowDialog.getLatestDialog() == buy.rechargeDialog);
        // the investment agreement opens from the server
        buy.tvXieyi.performClick();
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, shadowOf(buy).getNextStartedActivity()).setup().get();
        assertEquals(start() + "/mobile/articlePhone/touzixieyi_other_h5",
                shadowOf((WebView) web.findViewById(R.id.wv_url)).getLastLoadedUrl());
    }
}
