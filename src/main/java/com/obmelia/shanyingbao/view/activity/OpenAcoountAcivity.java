/*
 * Shows an account overview screen with money totals and counts. initViews sets up the title bar,
 * then creates an AccountInfoPresenter and asks it to load account data. The data arrives as an
 * AccountIformationBean through showAccountInfo, the AccountView callback, and is written into the
 * bound text views. Each value gets a unit suffix, and setBalanceStyle greys that last character.
 * onResume registers a logout listener on a fresh LoginManager, and onStop cancels any request the
 * presenter still holds.
 */
package com.obmelia.shanyingbao.view.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.AccountIformationBean;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.presenter.AccountInfoPresenter;
import com.obmelia.shanyingbao.view.contract.AccountView;
import com.obmelia.shanyingbao.widgets.SimpleDialog;
import com.obmelia.shanyingbao.widgets.TitleBar;

/**
 * 账户总览
 */
public class OpenAcoountAcivity extends BaseActivity implements AccountView{
    @Bind(R.id.title_bar)
    TitleBar title_bar;

    @Bind(R.id.tv_available_balance_money)
    TextView tv_available_balance_money;
    @Bind(R.id.total_account_money)
    TextView total_account_money;
    @Bind(R.id.tv_red_balance_money)
    TextView tv_red_balance_money;
    @Bind(R.id.tv_cumulative_investment_money)
    TextView tv_cumulative_investment_money;
    @Bind(R.id.tv_cumulated_earnings_money)
    TextView tv_cumulated_earnings_money;
    @Bind(R.id.amount_collecting_money)
    TextView amount_collecting_money;
    @Bind(R.id.tv_collecting_income_money)
    TextView tv_collecting_income_money;
    @Bind(R.id.tv_make_the_investment_money)
    TextView tv_make_the_investment_money;
    @Bind(R.id.tv_been_completed_money)
    TextView tv_been_completed_money;
    @Bind(R.id.tv_remittanceWorld)
    TextView tv_remittance_world;
    @Bind(R.id.tv_kind)
    TextView tv_kind;
    @Bind(R.id.tv_amount_frozen_money)
    TextView tv_amount_frozen_money;
    @Bind(R.id.tv_accumulated_top_up_money)
    TextView tv_accumulated_top_up_money;
    @Bind(R.id.tv_accumulative_withdrawal_money)
    TextView tv_accumulative_withdrawal_money;

    @Bind(R.id.tv_yuan_acc)
    TextView tv_yuan_acc;
    @Bind(R.id.tv_yuan_aca)
    TextView tv_yuan_aca;
    /**
     * Set only in initViews. onStop dereferences it without a null check, so initViews must have
     * run before the activity is stopped.
     */
    AccountInfoPresenter accountPresenter;

    @Override
    public void handleIntentExtras(Bundle extras) {

    }

    // 将最后一个字符（单位）显示为灰色
    public void setBalanceStyle(TextView tv_balance) {
        // The builder copies the view's current text, so the suffix must already be set. The span
        // then covers only the final character. Example: "1234.5元" has length 7, so the span runs
        // from 6 to 7 and greys only "元". Empty text would give a start of -1, which setSpan
        // rejects.
        SpannableStringBuilder builder = new SpannableStringBuilder(tv_balance.getText().toString());
        // Color.rgb(86, 86, 86) is an opaque grey.
        ForegroundColorSpan clv = new ForegroundColorSpan(Color.rgb(86, 86, 86));
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted later at either edge of the span does not
        // take on the grey colour.
        builder.setSpan(clv, tv_balance.length() - 1, tv_balance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_balance.setText(builder);
    }

    @Override
    public void showAccountInfo(AccountIformationBean accountBean) {
        // String concatenation turns a null bean field into the text "null元". accountBean and
        // accountBean.data are dereferenced for every line, so both must be non-null.
        tv_available_balance_money.setText(accountBean.data.balance + "元");
        setBalanceStyle(tv_available_balance_money);
        total_account_money.setText(accountBean.data.amount + "元");
        setBalanceStyle(total_account_money);
        tv_red_balance_money.setText(accountBean.data.cardAmountTotal + "元");
        setBalanceStyle(tv_red_balance_money);
        tv_cumulative_investment_money.setText(accountBean.data.sumInvestTransferAmount + "元");
        setBalanceStyle(tv_cumulative_investment_money);
        tv_cumulated_earnings_money.setText(accountBean.data.receivedInterest + "元");
        setBalanceStyle(tv_cumulated_earnings_money);
        tv_collecting_income_money.setText(accountBean.data.canGetInterest + "元");
        setBalanceStyle(tv_collecting_income_money);
        // The two count fields take the suffix "个" instead of "元". setBalanceStyle greys that
        // character in the same way.
        tv_make_the_investment_money.setText(accountBean.data.inInvestNum + "个");
        setBalanceStyle(tv_make_the_investment_money);
        tv_been_completed_money.setText(accountBean.data.endinvestNum + "个");
        setBalanceStyle(tv_been_completed_money);
        // The name is set without a suffix and is not passed to setBalanceStyle, which would grey
        // the name's own last character.
        tv_remittance_world.setText(accountBean.data.trustUserName);
        // tv_kind shows the same data.amount value as total_account_money.
        tv_kind.setText(accountBean.data.amount + "元");
        setBalanceStyle(tv_kind);
        tv_amount_frozen_money.setText(accountBean.data.frozen + "元");
        setBalanceStyle(tv_amount_frozen_money);
        tv_accumulated_top_up_money.setText(accountBean.data.depositAmount + "元");
        setBalanceStyle(tv_accumulated_top_up_money);
        tv_accumulative_withdrawal_money.setText(accountBean.data.withdrawAmount + "元");
        setBalanceStyle(tv_accumulative_withdrawal_money);
        amount_collecting_money.setText(accountBean.data.canGetAmountInterest+"元");
        setBalanceStyle(amount_collecting_money);
    }

    @Override
    public void initViews() {
        title_bar.setTitle_text("账户总览");
        // The left padding of -10 pulls the title bar's content 10 pixels past its left edge. The
        // right padding is 15.
        title_bar.setPadding(-10, 0, 15, 0);
        title_bar.setLeft_tv_IsVisibility(true);
        title_bar.setRight_tv_IsVisibility(true);
        title_bar.setTopBarClickListener(new OpenAccountBackListener(this));
        // The presenter is given this activity for both constructor arguments. It must exist
        // before loadAccountInfo and before onStop reads its request field.
        accountPresenter = new AccountInfoPresenter(this, this);
        accountPresenter.loadAccountInfo();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_open_account;
    }


    @Override
    protected boolean isSlideAnimation() {
        return true;
    }

    @Override
    protected Direction getTransitionDirection() {
        return Direction.RIGHT;
    }

    @Override
    public void hideLoading() {
        Dialog d = new SimpleDialog(OpenAcoountAcivity.this, "", "", "", "");
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new LoginManager is created on every resume. The listener it receives holds a
        // reference to this activity.
        LoginManager l = new LoginManager();
        l.setLogoutListener(new OpenAccountNetworkCallback(this));

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check covers a stop before the presenter has made any request. Otherwise the
        // pending request is cancelled each time the screen is stopped.
        if (accountPresenter.request != null) {
            accountPresenter.request.cancel();
        }
    }
}
