/*
 * Lets a logged-in user invest a whole-number amount in one product loan. handleIntentExtras must
 * deliver the BorrowValueBean before initViews, which reads it through updateLimitHints to show
 * the minimum, the maximum and the share hint. The amount is typed on a custom keyboard, and the
 * balance arrives in showAccountInfo from the shared accountPresenter, reloaded on each onResume.
 * A commit click checks the amount against the loan's limits and the balance, then sends borrowId,
 * amount and any chosen red-envelope card numbers through investPresenter. Red envelopes are
 * picked on another screen and come back through onActivityResult.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.amount.AmountKeyboard;
import com.obmelia.amount.KeyboardFactory;
import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.AccountIformationBean;
import com.obmelia.shanyingbao.bean.BorrowValueBean;
import com.obmelia.shanyingbao.bean.StringDataBean;
import com.obmelia.shanyingbao.common.AppUtils;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.presenter.AccountPresenter2;
import com.obmelia.shanyingbao.view.contract.AccountDetailView;
import com.obmelia.shanyingbao.view.contract.AccountInfoView;
import com.obmelia.shanyingbao.widgets.InvestConfirmDialog;
import com.obmelia.shanyingbao.widgets.ConfirmDialog2;
import com.obmelia.shanyingbao.widgets.ResultDialog;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 购买理财产品页面
 */
public class ProBuyActivity extends BaseActivity implements View.OnClickListener,
        AccountInfoView, AccountDetailView {

    /**
     * Set from the launch extras in handleIntentExtras; updateLimitHints, the commit checks and
     * the red-envelope click all read it.
     */
    BorrowValueBean borrowValue;
    @Bind(R.id.title_bar)
    TitleBar titleBar;
    @Bind(R.id.tv_QTJE)
    TextView tvQTJE;
    @Bind(R.id.tv_KTJE)
    TextView tvKTJE;
    @Bind(R.id.et_inputamount)
    EditText etInputamount;
    @Bind(R.id.tv_YQSY)
    TextView tvYQSY;
    @Bind(R.id.tv_HXCZ)
    TextView tvHXCZ;
    @Bind(R.id.rl_hongbao)
    RelativeLayout rlHongbao;
    @Bind(R.id.tv_xieyi)
    TextView tvXieyi;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.iv_gou)
    CheckBox ivGou;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_red_amount)
    TextView tvRedAmount;
    //红包卡号

    String cardNums;
    /**
     * Created in initViews; onKeyDown asks it whether there is input to clear.
     */
    AmountKeyboard amountEditor;
    ConfirmDialog2 rechargeDialog;
    /**
     * Time of the last back press that cleared input; the double-press window in onKeyDown counts
     * from it.
     */
    private long lastBackTime;
    /**
     * Balance text from showAccountInfo, or "0" when the reply's balance is empty; the commit
     * click compares the amount against it.
     */
    String balance = null;
    /**
     * Shared instance from getInstance, pointed at this activity for account info and open-account
     * checks; investPresenter is a separate instance used only to submit investments.
     */
    private AccountPresenter2 accountPresenter;
    private AccountPresenter2 investPresenter;
    /**
     * Total of the red envelopes chosen on the envelope screen, shown as a deduction next to the
     * amount.
     */
    double redAmountSum = 0.0;
    private boolean isInvesting = false;
    private ResultDialog openAccountDialog;
    private ProBuyRedEnvelopeWatcher redEnvelopeWatcher;


    /**
     * A one_share of 0 gives the whole-number hint; the limit labels show "not limited" for 0. The
     * maximum label shows the smaller of invest_max and the amount still open, e.g. a cap of 50000
     * with 20000 left shows 20000. Each call registers another amount watcher, and initViews calls
     * it once.
     */
    public void updateLimitHints() {
        if (borrowValue.one_share == 0) {
            etInputamount.setHint(getString(R.string.ZhengShu));
        } else {
            etInputamount.setHint(String.valueOf(String.format(getString(R.string.YiBaiBei), borrowValue.one_share)));
        }
        if (borrowValue.investMin == 0) {
            tvQTJE.setText(R.string.notLimited);
        } else {
            tvQTJE.setText(AppUtils.formatMoney((double) borrowValue.investMin) + AppUtils.getUnit(borrowValue.investMin));
        }
        if (borrowValue.invest_max == 0) {
            tvKTJE.setText(R.string.notLimited);
        } else {
            if (borrowValue.invest_max <= borrowValue.notInvestAmount) {
                tvKTJE.setText(AppUtils.formatMoney((double) borrowValue.invest_max) + AppUtils.getUnit(borrowValue.invest_max));
            } else {
                tvKTJE.setText(AppUtils.formatMoney(borrowValue.notInvestAmount.doubleValue()) + AppUtils.getUnit(borrowValue.notInvestAmount.doubleValue()));
            }
        }
        addAmountWatcher();
    }

    @Override
    public void onLoadFail() {
        isInvesting = true;
    }

    public void addAmountWatcher() {
        etInputamount.addTextChangedListener(new ProBuyAmountWatcher(this));
    }

    /**
     * Reached from onActivityResult for request 10100. The reset listener is attached after the
     * dialog is shown.
     */
    public void showInvestResultDialog() {
        InvestConfirmDialog investDialog = new InvestConfirmDialog(this, "产品投资状态", "", "投资成功", "投资失败");
        if (investDialog != null && !investDialog.isShowing()) {
            investDialog.show();
            investDialog.setInvestListener(new ProBuyResetListener(this));
        }
    }


    private String amountText;
    boolean hasRedEnvelope = false;
    /**
     * Static pointer to the latest created instance, set in onCreate.
     */
    public static ProBuyActivity instance;


    @Override
    public void onClick(View view) {
        // A new Intent and Bundle are made per click; only some branches use them.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_commit:
                // A click from a logged-out user opens the login screen and goes no further.
                if (!AppUtils.isLoggedIn()) {//判断是否登录
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                    break;
                }
                // Fast repeat clicks are ignored. The button stays unclickable while the checks
                // run, and every exit path below makes it clickable again.
                if (!CommonUtils.isFastClick()) {
                    btnCommit.setClickable(false);
                    amountText = etInputamount.getText().toString().trim();//投资金额
                    if (!ivGou.isChecked()) {//是否同意投资协议
                        AppUtils.showToast(getString(R.string.aGreenProtocol));
                        btnCommit.setClickable(true);
                        break;
                    }
                    if (amountText.isEmpty()) {
                        AppUtils.showToast(getString(R.string.investisNull));
                        btnCommit.setClickable(true);
                        break;
                    }
                    // A bare "元" with no number in front means no balance has been shown yet;
                    // showAccountInfo writes the formatted balance before the unit.
                    if (tvMoney.getText().toString().equals("元")) {
                        AppUtils.showToast(getString(R.string.getYEFail));
                        btnCommit.setClickable(true);
                        break;
                    }
                    long investMin = borrowValue.investMin;
                    double amount = borrowValue.amount;
                    double notInvestAmount = borrowValue.notInvestAmount;
                    long invest_max = borrowValue.invest_max;
                    long one_share = borrowValue.one_share;
                    // With no amount and no minimum, the minimum is taken as 1, so the messages
                    // and checks below still have a bound.
                    if (amount == 0 && investMin == 0) {
                        investMin = 1;
                    }
                    // Any input starting with "0", such as "0" or "050", is rejected. The check
                    // above guarantees the text is not empty, so substring is in range.
                    if ("0".equals(amountText.substring(0, 1))) {
                        if (investMin == 0) {
                            AppUtils.showToast(getString(R.string.investBigZero));
                            btnCommit.setClickable(true);
                            break;
                        }
                        AppUtils.showToast(getString(R.string.investMin) + investMin + getString(R.string.yuan));
                        btnCommit.setClickable(true);
                        break;
                    }
                    // An invest_max of 0 means no per-user cap, and the cap is then the amount
                    // still open if that is positive, e.g. 3000 open and 5000 entered is rejected.
                    if (invest_max == 0) {
                        // Long.parseLong relies on the keyboard allowing whole numbers only, as
                        // set by setDecimalDigits(0) in initViews.
                        if (Long.parseLong(amountText) > notInvestAmount && notInvestAmount > 0) {
                            AppUtils.showToast(getString(R.string.investMax) + AppUtils.formatTwoDecimals(notInvestAmount) + getString(R.string.yuan));
                            btnCommit.setClickable(true);
                            break;
                        }
                    } else if (Long.parseLong(amountText) > invest_max) {
                        AppUtils.showToast(getString(R.string.investMax) + invest_max + getString(R.string.yuan));
                        btnCommit.setClickable(true);
                        break;
                    }
                    // When less is open than the minimum, only the exact open amount is accepted,
                    // e.g. a minimum of 1000 with 600 open requires 600.
                    if (investMin > notInvestAmount) {
                        if (Long.parseLong(amountText) != notInvestAmount) {
                            AppUtils.showToast(getString(R.string.investFullMark) + (int) notInvestAmount + getString(R.string.yuan));
                            btnCommit.setClickable(true);
                            break;
                        }
                    } else {
                        if (Long.parseLong(amountText) < investMin) {
                            AppUtils.showToast(getString(R.string.investMin) + investMin + getString(R.string.yuan));
                            btnCommit.setClickable(true);
                            break;
                        }
                        // With a positive loan amount, the input must be a multiple of one_share
                        // (0 counts as 1), e.g. 1050 with a share of 100 leaves 50 and is
                        // rejected.
                        if (amount > 0 && Long.parseLong(amountText) % (one_share == 0 ? 1 : one_share) != 0) {
                            AppUtils.showToast(String.format(getString(R.string.investis_hundred), one_share == 0 ? 1 : one_share));
                            btnCommit.setClickable(true);
                            break;
                        }
                    }
                    double amount1 = Double.parseDouble(amountText);
                    // An amount above the balance opens the recharge dialog instead of submitting.
                    if (amount1 > Double.parseDouble(balance)) {
                        showRechargeDialog();
                        btnCommit.setClickable(true);
                        break;
                    }
                    HashMap<String, String> params = new HashMap<>();
                    params.put("borrowId", "" + borrowValue.borrowId);//标id
                    // The amount is sent in double form, e.g. input 1000 is sent as "1000.0".
                    params.put("amount", "" + amount1);
                    if (cardNums != null && !cardNums.isEmpty()) {
                        params.put("cardNums", cardNums);//所选红包卡号
                    }
                    // The button is made clickable again right after the request is sent, not when
                    // the reply arrives.
                    investPresenter.loadInvestPage(params);
                    btnCommit.setClickable(true);
                }
                break;
            case R.id.rl_hongbao:
                // Picking red envelopes needs an amount first. borrowId, the amount and any
                // earlier card numbers go to the envelope screen, and request 888 brings its
                // result back.
                if (TextUtils.isEmpty(etInputamount.getText().toString().trim())) {
                    AppUtils.showToast(getString(R.string.ZhengShu));
                } else {
                    bundle.putInt("borrowId", borrowValue.borrowId);
                    bundle.putDouble("amount", Double.parseDouble(etInputamount.getText().toString().trim()));
                    Log.d("mdf", "borrowId=================" + borrowValue.borrowId);
                    if (cardNums != null && !cardNums.isEmpty()) {
                        bundle.putString("cardNum_ProBuy", cardNums);
                    }
                    intent.putExtras(bundle);
                    startPageForResultWithExtras(ProRedEnvelopeActivity.class, 888, bundle);
                }
                break;
            case R.id.tv_xieyi:
                // Opens the investment agreement page in a web view, with type 5 marking entry
                // from product investment.
                intent.setClass(context, WebviewActivity.class);
                intent.putExtra("ProBuyprotocol", "https://wap.platform.example/mobile/articlePhone/touzixieyi_other_h5");
                intent.putExtra("proLinkFlag", true);
                intent.putExtra("type", 5);//标示从产品投资进入
                startActivity(intent);
                break;
        }
    }

    //充值对话框
    private void showRechargeDialog() {
        // A new dialog is built on each call, and its confirm listener is set after it is shown.
        rechargeDialog = new ConfirmDialog2(this, "充值", "可用余额不足", "前往充值", "取消");
        if (rechargeDialog != null && !rechargeDialog.isShowing()) {
            rechargeDialog.show();
        }
        rechargeDialog.setConfirmListener(new ProBuyRechargeListener(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 777 carries the chosen sum and card numbers. The text watcher is registered
        // once, on the first positive sum.
        if (requestCode == 888) {
            if (resultCode == 777) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    redAmountSum = extras.getDouble("redAmountSum");
                    cardNums = extras.getString("cardNums");
                    if (redAmountSum > 0.0) {
                        hasRedEnvelope =true;
                        tvRedAmount.setVisibility(View.VISIBLE);
                        tvRedAmount.setText("-￥" + AppUtils.formatTwoDecimals(redAmountSum) + "元");
                        if (redEnvelopeWatcher == null) {
                            redEnvelopeWatcher = new ProBuyRedEnvelopeWatcher(this);
                            etInputamount.addTextChangedListener(redEnvelopeWatcher);
                        }
                    } else {
                        // A zero sum hides the deduction label but keeps the returned cardNums,
                        // and hasRedEnvelope and any watcher already added stay as they were.
                        tvRedAmount.setVisibility(View.GONE);
                    }
                }
            }
        } else if (requestCode == 10100) {
            // Request 10100 shows the investment result dialog whatever the result code.
            showInvestResultDialog();
        }
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        if (extras != null) {
            // A missing key leaves borrowValue null, and the later reads of its fields would then
            // fail.
            borrowValue = (BorrowValueBean) extras.getSerializable("BorrowValueBean");
        }
    }

    @Override
    protected boolean isSlideAnimation() {
        return true;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static reference to the latest instance. It is cleared in onDestroy.
        instance = this;
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        isInvesting = false;
        // The reference is cleared only if it still points here, so destroying an older instance
        // does not wipe a newer one.
        if (instance == this) {
            instance = null;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_products_buy;
    }

    @Override
    protected Direction getTransitionDirection() {
        return Direction.RIGHT;
    }


    @Override
    public void showAccountInfo(AccountIformationBean data) {
        // On an empty balance nothing on screen changes. Otherwise the shortfall is the amount
        // minus the balance, e.g. 5000 against 3200.5 shows 1799.50; no shortfall shows the zero
        // label.
        if (!data.data.balance.isEmpty()) {
            balance = data.data.balance;
            tvMoney.setText(AppUtils.formatDecimalString(balance) + "元");
            if (!TextUtils.isEmpty(etInputamount.getText().toString().trim())) {
                double make_up = Double.parseDouble(etInputamount.getText().toString().trim()) - Double.parseDouble(balance);
                if (make_up > 0) {
                    tvHXCZ.setText(AppUtils.formatTwoDecimals(make_up) + getString(R.string.yuan));
                } else {
                    tvHXCZ.setText(getString(R.string.zero_Rmb));
                }
            }
        } else {
            balance = "0";
        }

    }

    @Override
    public void showStringData(StringDataBean stringDataBean) {
        // The dialog is built once and reused, and show is called only when it is not already
        // showing.
        if(openAccountDialog ==null ){
            openAccountDialog = new ResultDialog(this, "开户", "注册成功，开户后就可以投资啦~", "前往开户", "暂不开户", ProBuyActivity.class.getName());
        }
        openAccountDialog.setCanceledOnTouchOutside(false);
        if (openAccountDialog != null && !openAccountDialog.isShowing()) {
            openAccountDialog.show();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The first back press clears any input. A second press within 1000 ms leaves with result
        // 1000. Other keys go to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastBackTime > 1000) {
                if (amountEditor.hasInput()) {
                    amountEditor.clearInput();
                    lastBackTime = currentTime;
                } else {
                    // With nothing to clear, the first press finishes at once without setting
                    // result 1000.
                    this.finish();
                    this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                }
            } else {
                setResult(1000);
                this.finish();
                this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews() {

        titleBar.setPadding(-10, 0, 15, 0);
        titleBar.setLeft_tv_IsVisibility(true);
        titleBar.setRight_tv_IsVisibility(true);

        investPresenter = new AccountPresenter2(this, this);
        // setView points the shared presenter at this activity, so account replies land in
        // showAccountInfo and showStringData.
        accountPresenter = AccountPresenter2.getInstance((Context) this);
        accountPresenter.setView((AccountInfoView) this);
        accountPresenter.init();
        titleBar.setTopBarClickListener(new ProBuyTitleBarListener(this));
        etInputamount.setKeyListener(new AmountKeyListener(this));
        amountEditor = (AmountKeyboard) KeyboardFactory.create(this, 1, etInputamount);
        // Whole-number input only, which the Long.parseLong checks in onClick rely on.
        amountEditor.setDecimalDigits(0);
        amountEditor.setMaxAmount(99999999.99);
        etInputamount.setCustomSelectionActionModeCallback(new AmountActionCallback(this));
        tvXieyi.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
        rlHongbao.setOnClickListener(this);
        // Runs last and reads borrowValue, so handleIntentExtras must already have set it.
        updateLimitHints();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A saved "openAccount" flag loads the balance directly; otherwise the open-account status
        // is checked first.
        if (PrefsUtil.getString(this, "isOpenAccount", "").equals("openAccount")) {
            accountPresenter.loadAccountInfo(this, "getUserAllAccountInfo");
        } else {
            accountPresenter.checkOpenAccount(this, "isOpenAccount");//获取当前开户状态
        }
    }

}
