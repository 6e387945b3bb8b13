package com.obmelia.shanyingbao.view.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obmelia.amount.IdRes;
import com.obmelia.shanyingbao.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.obmelia.shanyingbao.TestServer.loggedInMember;
import static com.obmelia.shanyingbao.TestServer.post;
import static com.obmelia.shanyingbao.TestServer.settle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** The main screen as the splash starts it, on the Person tab. */
    private void personTab() throws Exception {
        String version = post("/mobile/syb/mobileversion/public/selectnewversion.html", "versionType=android", null)
                .getAsJsonObject("data").get("versionNo").getAsString();
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("versionId", version));
        main = controller.setup().get();
        settle();
        click(main, R.id.tab3_View);
    }

    /** Back on the Person tab from another screen. */
    private void back() throws Exception {
        controller.pause().resume();
        settle();
    }

    /** Taps a view, apart from the previous tap by more than the app's fast-click window. */
    private static void click(Activity activity, int id) throws Exception {
        Thread.sleep(600);
        activity.findViewById(id).performClick();
        settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the screen the activity started (for a result or not). */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Taps the field open and presses keys on the keyboard it shows. */
    private static void keys(TextView field, int... keys) {
        field.performClick();
        View keyboard = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int key : keys) {
            keyboard.findViewById(key).performClick();
        }
    }

    private static void typeId(TextView field, String id) {
        int[] digits = {IdRes.btn_zero, IdRes.btn_one, IdRes.btn_two, IdRes.btn_three, IdRes.btn_four,
                IdRes.btn_five, IdRes.btn_six, IdRes.btn_seven, IdRes.btn_eight, IdRes.btn_nine};
        for (char c : id.toCharArray()) {
            keys(field, c == 'X' ? IdRes.btn_x : digits[c - '0']);
        }
    }

    /** The Person tab asks a new member to open an account; a wrong check digit is refused, a valid ID (18 or 15 digits) opens it. */
    @Test
    public void openAccount() throws Exception {
        String sid = loggedInMember("13900007001");
        personTab();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("暂未开户，开户后就可以投资啦~", ((TextView) prompt.findViewById(R.id.dialog_message)).getText().toString());
        prompt.findViewById(R.id.positiveButton).performClick();
        AccountOverviewActivity open = next(main, AccountOverviewActivity.class);

        open.et_name.setText("张三");
        typeId(open.et_card, "110105194912310021"); // check digit should be X
        open.btn_commit.performClick();
        settle();
        assertEquals("身份证不符合要求", ShadowToast.getTextOfLatestToast());
        assertFalse(open.isFinishing());

        keys(open.et_card, IdRes.btn_cancel);
        typeId(open.et_card, "X");
        assertEquals("11010519491231002X", open.et_card.getText().toString());
        open.btn_commit.performClick();
        settle();
        assertTrue(open.isFinishing());
        Intent web = shadowOf(open).getNextStartedActivity();
        assertTrue(web.getStringExtra("strUrl").contains("&IdNo=11010519491231002X&"));
        assertEquals("true", post("/mobile/app/member/private/isopenaccount.html", "", sid).get("data").getAsString());
        // the overview shows the opened account
        OpenAcoountAcivity overview = Robolectric.buildActivity(OpenAcoountAcivity.class, new Intent(app, OpenAcoountAcivity.class)).setup().get();
        settle();
        assertEquals("张三", text(overview, R.id.tv_remittanceWorld));
        assertEquals("0.00元", text(overview, R.id.tv_available_balance_money));

        // a valid 15-digit ID opens an account too
        loggedInMember("13900007003");
        personTab();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        open = next(main, AccountOverviewActivity.class);
        open.et_name.setText("李四");
        typeId(open.et_card, "110105491231002");
        open.btn_commit.performClick();
        settle();
        assertTrue(shadowOf(open).getNextStartedActivity().getStringExtra("strUrl").contains("&IdNo=110105491231002&"));
    }

    /** Recharge raises and withdrawal lowers the Person tab's balance; a card is added on the bank list; refusals. */
    @Test
    public void rechargeAndWithdraw() throws Exception {
        String sid = loggedInMember("13900007002");
        post("/mobile/syb/member/private/useropenaccount.html", "realName=%E6%9D%8E%E5%9B%9B&idCardNo=11010519491231002X", sid);
        personTab();
        assertEquals("0.00", text(main, R.id.tv_money));

        click(main, R.id.person_recharge);
        RechargeActivity recharge = next(main, RechargeActivity.class);
        assertEquals("0.00元", text(recharge, R.id.tv_current_amount));
        keys(recharge.etAmount, R.id.ll_100, R.id.ll_100, R.id.ll_100);
        recharge.btnRechageSubmit.performClick();
        settle();
        Intent pay = shadowOf(recharge).getNextStartedActivityForResult().intent;
        assertTrue(pay.getStringExtra("Url").contains("&TransAmt=300.00&"));
        shadowOf(recharge).receiveResult(pay, 0, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        settle();
        assertEquals("300.00元", text(recharge, R.id.tv_current_amount));
        back();
        assertEquals("300.00", text(main, R.id.tv_money));

        click(main, R.id.person_withdraw);
        WithdrawActivity withdraw = next(main, WithdrawActivity.class);
        // no card yet: the app offers to bind one, then reloads
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        settle();
        shadowOf(withdraw).receiveResult(shadowOf(withdraw).getNextStartedActivityForResult().intent, 0, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        settle();
        assertEquals("300.00", text(withdraw, R.id.tv_balance_money));
        String first = text(withdraw, R.id.et_bank_number);

        // a second card, added and chosen on the bank list
        click(withdraw, R.id.ll_bindbanklist);
        BankListActivity banks = next(withdraw, BankListActivity.class);
        click(banks, R.id.btn_banklist_submit);
        shadowOf(banks).receiveResult(shadowOf(banks).getNextStartedActivityForResult().intent, 0, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        settle();
        ListView list = banks.bankLl;
        assertEquals(2, list.getAdapter().getCount());
        list.getAdapter().getView(1, null, list).findViewById(R.id.iv_item_selectimage).performClick();
        ArrayList<View> done = new ArrayList<>();
        banks.titleBar.findViewsWithText(done, "完成", View.FIND_VIEWS_WITH_TEXT);
        done.get(0).performClick();
        Intent chosen = shadowOf(banks).getResultIntent();
        shadowOf(withdraw).receiveResult(new Intent(withdraw, BankListActivity.class), 2000, chosen);
        assertNotEquals(first, text(withdraw, R.id.et_bank_number));

        click(withdraw, R.id.btn_withdraw_submit);
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        keys(withdraw.etInputWithdraw, R.id.ll_five, R.id.ll_zero);
        click(withdraw, R.id.btn_withdraw_submit);
        assertEquals("提现金额至少为100元", ShadowToast.getTextOfLatestToast());
        withdraw.etInputWithdraw.setText("");
        keys(withdraw.etInputWithdraw, R.id.ll_1000);
        click(withdraw, R.id.btn_withdraw_submit);
        assertEquals("提现金额不能超过可用余额", ShadowToast.getTextOfLatestToast());
        withdraw.etInputWithdraw.setText("");
        keys(withdraw.etInputWithdraw, R.id.ll_100);
        click(withdraw, R.id.btn_withdraw_submit);
        String url = shadowOf(withdraw).getNextStartedActivityForResult().intent.getStringExtra("Url");
        assertTrue(url, url.contains("&TransAmt=100.00&") && url.contains("&OpenAcctId=" + chosen.getStringExtra("cardId") + "&"));
        back();
        assertEquals("200.00", text(main, R.id.tv_money));
    }
}
