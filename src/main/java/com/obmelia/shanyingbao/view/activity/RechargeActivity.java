/*
 * Runs the top-up screen. The user types an amount on a custom amount keyboard and submits it to
 * RechargePresenter after a range check. The DepositPreView callbacks show the balance
 * (showBankPreData) and turn the deposit response into a WebviewActivity launch with request code
 * 1000 (showRechargeDeposit). When that activity returns, onActivityResult shows a
 * ModeConfirmDialog that is given the presenter and the page source type. The Back key closes the
 * keyboard popup before leaving, and onDestroy dismisses the popup and any dialog.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.amount.AmountKeyboard;
import com.obmelia.amount.KeyboardFactory;
import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.BankPreDataBean;
import com.obmelia.shanyingbao.bean.RechargeDepositBean;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.ToastUtil;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.presenter.RechargePresenter;
import com.obmelia.shanyingbao.view.contract.DepositPreView;
import com.obmelia.shanyingbao.widgets.ModeConfirmDialog;
import com.obmelia.shanyingbao.widgets.ThemedDialog;
import com.obmelia.shanyingbao.widgets.TitleBar;

/**
 * 充值页面
 */
public class RechargeActivity extends BaseActivity implements View.OnClickListener, DepositPreView {

    @Bind(R.id.title_bar)
    TitleBar titleBar;
    @Bind(R.id.tv_current_amount)
    TextView tvCurrentAmount;
    @Bind(R.id.et_amount)
    EditText etAmount;
    @Bind(R.id.btn_rechage_submit)
    Button btnRechageSubmit;
    /**
     * Filled from the "pageSourceType" extra and passed to the ModeConfirmDialog after the web
     * payment returns.
     */
    String pageSourceType = "";
    RechargePresenter presenter;
    ThemedDialog confirmDialog;
    AmountKeyboard amountInput;

    /**
     * Time in milliseconds of the last Back press that only closed the keyboard popup; onKeyDown
     * compares the current time with it to detect a second press within one second.
     */
    long lastBackTime = 0;

    @Override
    protected boolean isSlideAnimation() {
        return false;
    }

    @Override
    protected Direction getTransitionDirection() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        btnRechageSubmit = null;
        etAmount = null;
        tvCurrentAmount = null;
        titleBar = null;
        // Dismisses the dialog and hides the keyboard popup so that neither is left showing over a
        // destroyed activity.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (amountInput != null) {
            amountInput.hidePopup();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        // getString returns null for a missing key, which replaces the "" default.
        pageSourceType = extras.getString("pageSourceType");
    }

    @Override
    public void showBankPreData(BankPreDataBean depositData) {
        //余额
        tvCurrentAmount.setText(depositData.data.balance + "元");
    }

    @Override
    public void showRechargeDeposit(RechargeDepositBean rechargeDepositBean) {

        // Joins the postParamMap values as name=value pairs in this fixed order, separated by &;
        // each value is appended exactly as it is, with no URL encoding.
        String params = "CertId=" + rechargeDepositBean.data.postParamMap.CertId
                + "&UsrCustId=" + rechargeDepositBean.data.postParamMap.UsrCustId
                + "&TransAmt=" + rechargeDepositBean.data.postParamMap.TransAmt
                + "&BgRetUrl=" + rechargeDepositBean.data.postParamMap.BgRetUrl
                + "&OpenBankId=" + rechargeDepositBean.data.postParamMap.OpenBankId
                + "&OpenAcctId=" + rechargeDepositBean.data.postParamMap.OpenAcctId
                + "&PageType=" + rechargeDepositBean.data.postParamMap.PageType
                + "&MerPriv=" + rechargeDepositBean.data.postParamMap.MerPriv
                + "&RetUrl=" + rechargeDepositBean.data.postParamMap.RetUrl
                + "&DcFlag=" + rechargeDepositBean.data.postParamMap.DcFlag
                + "&GateBusiId=" + rechargeDepositBean.data.postParamMap.GateBusiId
                + "&OrdDate=" + rechargeDepositBean.data.postParamMap.OrdDate
                + "&ChkValue=" + rechargeDepositBean.data.postParamMap.ChkValue
                + "&MerCustId=" + rechargeDepositBean.data.postParamMap.MerCustId
                + "&OrdId=" + rechargeDepositBean.data.postParamMap.OrdId
                + "&Version=" + rechargeDepositBean.data.postParamMap.Version
                + "&CmdId=" + rechargeDepositBean.data.postParamMap.CmdId;

        // The form is sent as one URL, postUrl + "?" + params; request code 1000 is the one
        // onActivityResult matches to show the completion dialog.
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("Url", rechargeDepositBean.data.postUrl + "?" + params);
        intent.putExtra("Flag", true);
        intent.putExtra("type", 7);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void initViews() {
        btnRechageSubmit.setOnClickListener(this);

        // The presenter is obtained with this activity as its Context and is given this activity
        // as its DepositPreView before init runs.
        presenter = RechargePresenter.getInstance((Context) this);
        presenter.setView((DepositPreView) this);
        presenter.init();

        titleBar.setTitle_text(this.getString(R.string.titlebar_recharge));
        titleBar.setPadding(-10, 0, 15, 0);
        titleBar.setLeft_tv_IsVisibility(true);
        titleBar.setRight_tv_IsVisibility(false);
        titleBar.setTopBarClickListener(new RechargeBackListener(this));
        // The keyboard writes into etAmount with two decimal places and a cap just above
        // 1,000,000, in line with onClick, which rejects anything over 1000000.
        amountInput = (AmountKeyboard) KeyboardFactory.create(this, 1, etAmount);
        amountInput.setDecimalDigits(2);
        amountInput.setMaxAmount(1000000.001);
        etAmount.setCustomSelectionActionModeCallback(new RechargeSelectionCallback(this));
    }

    /**
     * 充值请求回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 1000 the dialog is shown whatever the result code is; neither
        // resultCode nor data is read.
        switch (requestCode) {
            case 1000:
                ModeConfirmDialog dialog = new ModeConfirmDialog(pageSourceType, presenter, context, "提示", "充值完成", getResources().getString(R.string.recharge_confirm), getResources().getString(R.string.recharge_cancel));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 立即充值
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_rechage_submit://充值
                // The checks run in order: empty text, then below 100, then above 1000000. For
                // example, "50" gets the below-100 toast, while "100" or "1000000" is passed as
                // raw text to loadRechargeUrl.
                if (TextUtils.isEmpty(etAmount.getText().toString())) {
                    ToastUtil.show("请输入正确的充值金额");
                } else if (Double.parseDouble(etAmount.getText().toString()) < 100) {
                    ToastUtil.show("充值金额不能小于100");
                } else if (Double.parseDouble(etAmount.getText().toString()) > 1000000) {
                    ToastUtil.show("单次充值不得大于100万");
                } else {
                    presenter.loadRechargeUrl(etAmount.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A press more than 1000 ms after lastBackTime hides the popup if it is showing and
        // records the time, and otherwise leaves the screen. A press within 1000 ms sets result
        // 1000 and leaves. For example, with the popup open, Back at 5000 ms hides it, and Back
        // again at 5600 ms sets the result and calls onBackPressed. Because lastBackTime starts at
        // 0, the first press always takes the first branch.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long current = System.currentTimeMillis();
            if (current - lastBackTime > 1000) {
                if (amountInput.isPopupShowing()) {
                    amountInput.hidePopup();
                    lastBackTime = current;
                } else {
                    onBackPressed();
                }

            } else {
                setResult(1000);
                onBackPressed();
            }
            return true;
        }
        // Keys other than Back are left to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The logout listener is registered on every resume rather than once, so it is set again
        // each time this screen comes back to the foreground.
        new LoginManager().setLogoutListener(new RechargeRetryListener(this));
    }

}
