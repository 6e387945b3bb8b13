package com.obmelia.shanyingbao.view.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.obmelia.shanyingbao.TestServer.loggedInMember;
import static com.obmelia.shanyingbao.TestServer.post;
import static com.obmelia.shanyingbao.TestServer.settle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private <T extends Activity> T open(Intent intent, Class<T> type) throws Exception {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private <T extends Activity> T open(Class<T> type) throws Exception {
        return open(new Intent(app, type), type);
    }

    private static View row(PullToRefreshListView list, int i) {
        ListView view = list.getRefreshableView();
        return view.getAdapter().getView(view.getHeaderViewsCount() + i, null, view);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** After recharges, a withdrawal and an investment: the overview, money history (filtered, paged), deals and my investments list them. */
    @Test
    public void records() throws Exception {
        String sid = loggedInMember("13900007101");
        post("/mobile/syb/member/private/useropenaccount.html", "realName=%E7%8E%8B%E4%BA%94&idCardNo=11010519491231002X", sid);
        for (int i = 0; i < 10; i++) {
            post("/mobile/app/transaction/private/deposit.html", "amount=100", sid);
        }
        post("/mobile/app/member/private/adduserbank.html", "", sid);
        String card = post("/mobile/app/member/private/userbanklist.html", "", sid).getAsJsonArray("data").get(0).getAsJsonObject().get("CardId").getAsString();
        post("/mobile/app/transaction/private/withdraw.html", "bankNum=" + card + "&amount=100&withdrawChannel=GENERAL", sid);
        post("/mobile/syb/invest/private/invest.html", "borrowId=1&amount=100&cardNums=", sid);

        BillRecordActivity bills = open(BillRecordActivity.class);
        bills.secondAccountTotal.performClick();
        Activity overview = open(shadowOf(bills).getNextStartedActivity(), OpenAcoountAcivity.class);
        assertEquals("800.00元", ((TextView) overview.findViewById(R.id.tv_available_balance_money)).getText().toString());
        assertEquals("1000.00元", ((TextView) overview.findViewById(R.id.tv_accumulated_top_up_money)).getText().toString());
        assertEquals("100.00元", ((TextView) overview.findViewById(R.id.tv_accumulative_withdrawal_money)).getText().toString());

        Thread.sleep(600);
        bills.secondMoneyRecord.performClick();
        MoneyHistoryActivity money = open(shadowOf(bills).getNextStartedActivity(), MoneyHistoryActivity.class);
        ListView moneyList = money.listMoney.getRefreshableView();
        assertEquals(10, money.adapter.getCount());
        // recharges and withdrawals only, named; investments are in the deals
        assertEquals("提现", text(row(money.listMoney, 0), R.id.tv_type));
        assertEquals("充值", text(row(money.listMoney, 1), R.id.tv_type));
        assertEquals("金额:100.00元", text(row(money.listMoney, 0), R.id.tv_money));
        // the next page when the list is scrolled to its end
        for (int i = 0; i < 10; i++) {
            moneyList.scrollListBy(moneyList.getHeight());
        }
        money.listMoney.onScrollStateChanged(moneyList, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        settle();
        assertEquals(11, money.adapter.getCount());
        // filtered to recharges from the title's menu
        money.title_bar.getTitle_rl().performClick();
        ((ListView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_popup_list)).performItemClick(null, 1, 1);
        settle();
        assertEquals(10, money.adapter.getCount());

        Thread.sleep(600);
        bills.secondDealdetial.performClick();
        DealDetialActivity deals = open(shadowOf(bills).getNextStartedActivity(), DealDetialActivity.class);
        assertEquals("交易类型：投资", text(row(deals.listMessage, 0), R.id.txt_jytype));
        assertEquals("交易金额：100.00元", text(row(deals.listMessage, 1), R.id.txt_jymoney));

        InvestActivity invests = open(InvestActivity.class);
        View invest = row(invests.plvInvest, 0);
        assertEquals("新手专享标001", text(invest, R.id.tv_borrowCaption));
        invest.performClick();
        InvestDedailActivity detail = open(shadowOf(invests).getNextStartedActivity(), InvestDedailActivity.class);
        assertEquals("新手专享标001", detail.tvBorrowCaption.getText().toString());
        assertEquals("100.00" + detail.getString(R.string.yuan), detail.tvAmount.getText().toString());
        assertTrue(detail.llNotPaidAmountMx.getChildCount() > 0);
    }

    /** A red-envelope card number is checked and activated and then listed; an unknown or used number is refused. */
    @Test
    public void redEnvelopeCards() throws Exception {
        loggedInMember("13900007102");
        RedEnvelopeActivity red = open(RedEnvelopeActivity.class);
        assertEquals(View.VISIBLE, red.txtNodata.getVisibility());
        red.et_red_num.setText("SYB999999");
        red.btn_activation.performClick();
        settle();
        assertEquals("此红包兑换码不存在", ShadowToast.getTextOfLatestToast());
        red.et_red_num.setText("SYB100088");
        red.btn_activation.performClick();
        settle();
        assertEquals("红包激活成功", ShadowToast.getTextOfLatestToast());
        red.listRed.doPullRefreshing(true, 0); // the member pulls the list down
        settle();
        assertEquals("SYB100088", text(row(red.listRed, 0), R.id.tv_redNum));
        assertEquals(View.GONE, red.txtNodata.getVisibility());
        ShadowToast.reset();
        red.btn_activation.performClick();
        settle();
        assertEquals("此红包兑换码不存在", ShadowToast.getTextOfLatestToast());
    }

    /** Opening a message shows it, marks it read on the server and in the list. */
    @Test
    public void messageMarkedRead() throws Exception {
        String sid = loggedInMember("13900007103");
        MessageCenterActivity center = open(MessageCenterActivity.class);
        View message = row(center.listMessage, 0);
        assertEquals("标题：欢迎加入", text(message, R.id.txt_name));
        // an unread title is dark on the white row
        assertTrue(Color.luminance(((TextView) message.findViewById(R.id.txt_name)).getCurrentTextColor()) < 0.5f);
        message.performClick();
        settle();
        MessageCenterDetailActivity detail = open(shadowOf(center).getNextStartedActivity(), MessageCenterDetailActivity.class);
        assertEquals("欢迎加入", detail.txtDetailName.getText().toString());
        JsonObject first = post("/mobile/app/message/private/getmessagebyuserid.html", "page=1&pageSize=10", sid)
                .getAsJsonObject("data").getAsJsonArray("messageMapList").get(0).getAsJsonObject();
        assertEquals("1", first.get("isRead").getAsString());
        detail.onBackPressed();
        assertEquals(center.getResources().getColor(R.color.message_isread),
                ((TextView) row(center.listMessage, 0).findViewById(R.id.txt_name)).getCurrentTextColor());
    }
}
