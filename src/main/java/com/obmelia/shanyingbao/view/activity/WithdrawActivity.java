/*
 * Drives the withdrawal screen. The presenter's pre-data reaches showWithdrawPreData, which picks
 * a bank card, shows the balance and fills the channel spinner. The submit button validates the
 * typed amount before asking the presenter to submit, and the presenter's answer reaches
 * showWithdrawData, which opens a web page under request code 1000; returning from it shows a
 * PaymentConfirmDialog. Picking another card goes through BankListActivity under request code
 * 2000. These steps share selectedCardId, balance, userBankList and withdrawChannels, while
 * initViews creates and attaches the presenter and the amount keyboard that onKeyDown and
 * onDestroy use.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.amount.AmountKeyboard;
import com.obmelia.amount.KeyboardFactory;
import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.WithdrawDataBean;
import com.obmelia.shanyingbao.bean.WithdrawPreDataBean;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.presenter.WithdrawPresenter;
import com.obmelia.shanyingbao.view.contract.WithdrawView;
import com.obmelia.shanyingbao.widgets.CustomDialogBuilder;
import com.obmelia.shanyingbao.widgets.PaymentConfirmDialog;
import com.obmelia.shanyingbao.widgets.ThemedDialog;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现页面
 */
public class WithdrawActivity extends BaseActivity  implements View.OnClickListener, WithdrawView {

    @Bind(R.id.title_bar)
    TitleBar titleBar;//标题栏

    @Bind(R.id.view_background)
    View viewBackground;
    @Bind(R.id.tv_current_amount)
    TextView tvCurrentAmount;
    @Bind(R.id.et_bank_number)
    TextView etbanknumber;
    @Bind(R.id.tv_balance_money)
    TextView tvBalanceMoney;
    @Bind(R.id.et_input_withdraw)
    EditText etInputWithdraw;
    @Bind(R.id.tv_withdraw_poundage)
    TextView tvWithdrawPoundage;
    @Bind(R.id.ll_tv_withdraw_fee)
    LinearLayout llTvWithdrawFee;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.btn_withdraw_submit)
    Button btnWithdrawSubmit;//提交按钮
    @Bind(R.id.sp_withdraw_method)
    Spinner spWithdrawMethod;//下拉列表
    @Bind(R.id.bank_ib)
    ImageButton bankIb;
    @Bind(R.id.et_bank_number_name)
    TextView etBankNumberName;
    @Bind(R.id.ll_bindbanklist)
    LinearLayout llBindbanklist;//绑卡列表，银行名称，尾号
    /**
     * Created on the first bind-card prompt and reused by later calls to showBindCardDialog.
     */
    private CustomDialogBuilder dialogBuilder;
    /**
     * Holds the dialog most recently created by showBindCardDialog.
     */
    ThemedDialog confirmDialog;
    ThemedDialog loadingDialog;
    /**
     * Cards from the latest pre-data response; null or empty means no card is bound, which
     * onActivityResult and onClick both test.
     */
    private ArrayList<WithdrawPreDataBean.UserBankMapList> userBankList;
    /**
     * Channels from the latest pre-data response; onClick reads the channelId at the spinner's
     * selected position.
     */
    private ArrayList<WithdrawPreDataBean.WithdrawChannelMapList> withdrawChannels;
    /**
     * Available balance kept as text, replaced by each pre-data response and parsed with
     * Double.parseDouble when submitting.
     */
    private String balance = "0";
    /**
     * Time of the Back press that last hid the amount keyboard; it starts at 0, so the first press
     * always falls outside the one-second window.
     */
    long lastBackPressTime = 0;
    /**
     * Built on the first pre-data response only; once it is non-null, later responses add no more
     * channel names.
     */
    ArrayAdapter channelAdapter;
    /**
     * Spinner labels, in the order of the channel list at the time the adapter was built.
     */
    List<String> channelNames = new ArrayList<String>();
    /**
     * Card id to withdraw to; the empty string means none is chosen yet, which is what lets
     * showWithdrawPreData pick a card.
     */
    String selectedCardId = "";
    WithdrawPresenter presenter;
    /**
     * Custom keyboard attached to etInputWithdraw in initViews.
     */
    AmountKeyboard amountFormatter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @Bind field through WithdrawActivity$$ViewBinder; each bound id has to exist
        // in the current content view, or binding fails for that field.
        ButterKnife.bind(this);
    }

    /**
     * No intent extras are read for this screen.
     */
    @Override
    public void handleIntentExtras(Bundle bundle) {

    }

    /**
     * 展示提现返回数据
     *
     * @param withdrawDataBean
     */
    @Override
    public void showWithdrawData(WithdrawDataBean withdrawDataBean) {
        // Builds a query string from postParamMap in a fixed key order, each value appended
        // directly after its key, giving CharSet=...&UsrCustId=... through &PageType=....
        StringBuilder sb = new StringBuilder();
        sb.append("CharSet=").append(withdrawDataBean.data.postParamMap.CharSet)
                .append("&UsrCustId=").append(withdrawDataBean.data.postParamMap.UsrCustId)
                .append("&TransAmt=").append(withdrawDataBean.data.postParamMap.TransAmt)
                .append("&BgRetUrl=").append(withdrawDataBean.data.postParamMap.BgRetUrl)
                .append("&ServFee=").append(withdrawDataBean.data.postParamMap.ServFee)
                .append("&OpenAcctId=").append(withdrawDataBean.data.postParamMap.OpenAcctId)
                .append("&ReqExt=").append(withdrawDataBean.data.postParamMap.ReqExt)
                .append("&MerPriv=").append(withdrawDataBean.data.postParamMap.MerPriv)
                .append("&RetUrl=").append(withdrawDataBean.data.postParamMap.RetUrl)
                .append("&ServFeeAcctId=").append(withdrawDataBean.data.postParamMap.ServFeeAcctId)
                .append("&Remark=").append(withdrawDataBean.data.postParamMap.Remark)
                .append("&ChkValue=").append(withdrawDataBean.data.postParamMap.ChkValue)
                .append("&MerCustId=").append(withdrawDataBean.data.postParamMap.MerCustId)
                .append("&OrdId=").append(withdrawDataBean.data.postParamMap.OrdId)
                .append("&Version=").append(withdrawDataBean.data.postParamMap.Version)
                .append("&CmdId=").append(withdrawDataBean.data.postParamMap.CmdId)
                .append("&PageType=").append(withdrawDataBean.data.postParamMap.PageType);
        // The web view gets postUrl, a "?" and the query; request code 1000 sends its return to
        // the first branch of onActivityResult.
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("Url", withdrawDataBean.data.postUrl + "?" + sb.toString());
        intent.putExtra("Flag", true);
        intent.putExtra("type", 7);
        startActivityForResult(intent, 1000);
    }

    /**
     * 展示提现页面数据
     *
     * @param responseBean
     */
    @Override
    public void showWithdrawPreData(WithdrawPreDataBean responseBean) {
        // Stores the cards and balance, then picks a card only while selectedCardId is still
        // empty, so a card chosen from the bank list survives later refreshes.
        userBankList = responseBean.data.userBankMapList;
        balance = responseBean.data.balance;
        // No card at all: prompt the user to bind one, using the not-bound message (type 0).
        if (userBankList == null || userBankList.size() == 0) {
            showBindCardDialog("", 0);
        } else if (userBankList.size() == 1) {
            if (TextUtils.isEmpty(selectedCardId)) {
                selectedCardId = userBankList.get(0).CardId;
                // Masks the id as its first 6 characters, eight asterisks and its last 3; for
                // example "6222021234567890123" becomes "622202********123".
                String number = selectedCardId.substring(0, 6) + "********" + selectedCardId.substring(selectedCardId.length() - 3);//银行卡号截取
                etbanknumber.setText(number);
                etBankNumberName.setText(userBankList.get(0).BankName);//银行卡名称展示
                etBankNumberName.setVisibility(View.VISIBLE);
            }
        } else {
            // With several cards, the first one whose IsDefault is "Y" wins, because
            // selectedCardId is no longer empty for later matches; if none is marked, no card is
            // selected here.
            for (WithdrawPreDataBean.UserBankMapList bank : userBankList) {
                if (bank.IsDefault.equals("Y") && TextUtils.isEmpty(selectedCardId)) {
                    selectedCardId = bank.CardId;
                    String number = selectedCardId.substring(0, 6) + "********" + selectedCardId.substring(selectedCardId.length() - 3);//银行卡号截取
                    etbanknumber.setText(number);
                    etBankNumberName.setText(bank.BankName);//银行卡名称展示
                    etBankNumberName.setVisibility(View.VISIBLE);
                }
            }
        }
        // Replaced on every response; onClick looks up the channel id here by spinner position.
        withdrawChannels = responseBean.data.withdrawChannelMapList;
        // onDestroy sets tvBalanceMoney to null, so this check skips the update when that has
        // happened.
        if (tvBalanceMoney != null) {
            tvBalanceMoney.setText(responseBean.data.balance);
        }
        // For example, channels named A and B give the labels [A, B] at spinner positions 0 and 1.
        if (channelAdapter == null) {
            for (int i = 0; i < responseBean.data.withdrawChannelMapList.size(); i++) {
                channelNames.add(responseBean.data.withdrawChannelMapList.get(i).channelName);
            }
            channelAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, channelNames);
            channelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spWithdrawMethod.setAdapter(channelAdapter);//填充列表
        }
    }

    /**
     * 控件初始化
     */
    @Override
    public void initViews() {
        //获取单例
        presenter = WithdrawPresenter.getInstance(this);
        // setView attaches this activity before init runs, so the presenter already has its view
        // when init starts.
        presenter.setView(this);
        presenter.init();
        titleBar.setTitle_text(getString(R.string.titlebar_withdraw));
        // Left title text shown and right text hidden; WithdrawBackListener handles the title-bar
        // clicks.
        titleBar.setPadding(-10, 0, 15, 0);
        titleBar.setLeft_tv_IsVisibility(true);
        titleBar.setRight_tv_IsVisibility(false);
        titleBar.setTopBarClickListener(new WithdrawBackListener(this));
        btnWithdrawSubmit.setOnClickListener(this);//提交按钮的点击事件
        llBindbanklist.setOnClickListener(this);//提现选择银行列表

        // Limits the amount field to two decimal places and a maximum of 1.0000000001E7, just
        // above the 10,000,000 limit that onClick enforces.
        amountFormatter = (AmountKeyboard) KeyboardFactory.create(this, 1, etInputWithdraw);
        amountFormatter.setDecimalDigits(2);
        amountFormatter.setMaxAmount(1.0000000001E7);
        etInputWithdraw.setCustomSelectionActionModeCallback(new InputSelectionCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }


    @Override
    protected boolean isSlideAnimation() {
        return false;
    }

    @Override
    protected Direction getTransitionDirection() {
        return null;
    }

    /**
     * 页面跳转回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1000 is the return from the web view opened by showWithdrawData. Whatever the
        // resultCode, a PaymentConfirmDialog built with the presenter is shown: it asks the user
        // to bind a card when none is known, and otherwise shows the withdrawal-end message.
        if (requestCode == 1000) {
            if (userBankList == null || userBankList.size() == 0) {
                PaymentConfirmDialog dialog = new PaymentConfirmDialog(presenter, context,
                        getResources().getString(R.string.dialog_title_notice),
                        getResources().getString(R.string.dialog_message_bindcard),
                        getResources().getString(R.string.bindcard_confirm),
                        getResources().getString(R.string.bindcard_cancel));
                // Removes the dialog's title bar; window features have to be requested before the
                // dialog's content is set, so this call comes before show.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }
            } else {
                PaymentConfirmDialog dialog = new PaymentConfirmDialog(presenter, context,
                        getResources().getString(R.string.dialog_title_notice),
                        getResources().getString(R.string.dialog_message_withdraw_end),
                        getResources().getString(R.string.withdraw_confirm),
                        getResources().getString(R.string.withdraw_cancel));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }
            }


        } else if (requestCode == 2000) {
            //银行卡列表选择返回
            if (data != null) {
                // Request 2000 is the BankListActivity result started by rl_bank_name; the
                // returned cardId becomes the card to submit and is masked as in
                // showWithdrawPreData.
                selectedCardId = data.getStringExtra("cardId");
                String number = selectedCardId.substring(0, 6) + "********" + selectedCardId.substring(selectedCardId.length() - 3);//银行卡号截取
                etbanknumber.setText(number);
            }
        }
        // Passed on to the base class after handling, for both known and other request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 各种控件被点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Returns early when CommonUtils.isFastClick reports true. On submit, selectedCardId, the
        // raw amount text and the channelId at the spinner's position go to
        // presenter.submitWithdraw.
        if (CommonUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ll_bindbanklist://提现选择银行卡列表
                // Keeps the bank list closed until pre-data has arrived with at least one card.
                if ( userBankList != null && userBankList.size() > 0) {
                    rl_bank_name();//选择银行卡列表
                }
                break;
            case R.id.btn_withdraw_submit://提交按钮
                // Checks run in this order: empty amount, no card, below 100, above 10,000,000,
                // above balance, no withdrawal channel. balance starts as "0", so before data loads every amount of 100
                // or more is rejected.
                if (TextUtils.isEmpty(etInputWithdraw.getText())) {
                    CommonUtils2.showToast("请输入正确的提现金额");
                } else if (TextUtils.isEmpty(etbanknumber.getText())) {
                    CommonUtils2.showToast(getResources().getString(R.string.withdraw_hint_selectcard));//提现请选择银行卡
                } else if (Double.parseDouble(etInputWithdraw.getText().toString()) < 100) {
                    CommonUtils2.showToast("提现金额至少为100元");
                } else if (Double.parseDouble(etInputWithdraw.getText().toString()) > 10000000) {
                    CommonUtils2.showToast("单笔提现金额最多为1000万");
                } else if (Double.parseDouble(etInputWithdraw.getText().toString()) > Double.parseDouble(balance)) {
                    // For example, 150 against a balance of "120" passes the 100 and 10,000,000
                    // checks, then 150 > 120 shows this toast.
                    CommonUtils2.showToast("提现金额不能超过可用余额");
                } else if (spWithdrawMethod.getSelectedItemPosition() == Spinner.INVALID_POSITION) {
                    CommonUtils2.showToast("请选择提现方式");
                } else {
                    //提交提现金额
                    presenter.submitWithdraw(selectedCardId, etInputWithdraw.getText().toString(), withdrawChannels.get(spWithdrawMethod.getSelectedItemPosition()).channelId);//返回表单,提现方式
                }
                break;
            default:
                break;
        }
    }

    /**
     * 释放控件，避免内存泄露
     */
    @Override
    protected void onDestroy() {
        // Drops the bound view references after the base class finishes, then closes the loading
        // dialog and the amount keyboard.
        super.onDestroy();
        titleBar = null;
        viewBackground = null;
        tvCurrentAmount = null;
        etbanknumber = null;
        tvBalanceMoney = null;
        etInputWithdraw = null;
        tvWithdrawPoundage = null;
        llTvWithdrawFee = null;
        ll = null;
        btnWithdrawSubmit = null;
        spWithdrawMethod = null;
        bankIb = null;
        etBankNumberName = null;
        llBindbanklist = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // amountFormatter is assigned only in initViews.
        if (amountFormatter != null) {
            amountFormatter.hideKeyboard();
        }
    }

    /**
     * Back is always consumed by returning true. A press more than one second after
     * lastBackPressTime leaves the screen, or only hides the keyboard if it is showing. A press
     * within one second of that hiding sets result 1000 and leaves. For example: keyboard hidden
     * at t=5000 ms, next Back at t=5600; 600 is not above 1000, so the screen closes with result
     * 1000.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentBackPressTime = System.currentTimeMillis();
            //当再次点击时间大于1秒
            if ((currentBackPressTime - lastBackPressTime) > 1000L) {
                if (!amountFormatter.isKeyboardShown()) {
                    onBackPressed();
                } else {
                    amountFormatter.hideKeyboard();
                    // Only this branch updates lastBackPressTime, so the one-second window always
                    // starts when the keyboard was hidden.
                    lastBackPressTime = currentBackPressTime;
                }
            }
            //二次确认
            else {
                setResult(1000);
                onBackPressed();
            }
            return true;
        }
        // Keys other than Back are left to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 弹框提示绑卡
     *
     * @param msg  弹框信息
     * @param type 0：未绑卡 1：未实名认证
     */
    private void showBindCardDialog(String msg, long type) {
        // Reuses one builder; each call sets the title and both buttons again and creates a new
        // dialog from the two layouts.
        if (dialogBuilder == null) {
            dialogBuilder = new CustomDialogBuilder(this);
        }
        // The confirm label goes on the negative button with WithdrawConfirmListener, and the
        // cancel label on the positive button with WithdrawFinishListener.
        dialogBuilder
                .setTitle(R.string.withdraw_dialog_bindcard)
                .setNegativeButton(R.string.confirm, new WithdrawConfirmListener(this))//跳往绑卡接口
                .setPositiveButton(R.string.cancel, new WithdrawFinishListener(this));
        if (dialogBuilder != null) {
            confirmDialog = dialogBuilder.create(R.layout.dialog_tradepwd, R.layout.dialog_content_withdraw);
        }
        // The message TextView is looked up in the builder's content view after create.
        TextView tbv = (TextView) dialogBuilder.getContentView().findViewById(R.id.tv_withdraw_msg);
        // Type 0 gives the not-bound text and type 1 the not-verified text; both open with the
        // stored local_key value in brackets, and any other type keeps the layout's text.
        if (type == 0) {
            tbv.setText("[" + PrefsUtil.getString(getApplicationContext(), "local_key", "") + "]投资人，您未绑定银行卡，请您进行绑定操作。为保证"
                    + "资金同卡进出，绑定银行卡后，手机端与电脑均只能提现到该银行卡，手机端支付只能使用该卡，电脑充值不受限制。");
        } else if (type == 1) {
            tbv.setText("[" + PrefsUtil.getString(getApplicationContext(), "local_key", "") + "]投资人，您未填写姓名或身份证号，请先实名认证并绑定银行卡。为保证"
                    + "资金同卡进出，绑定银行卡后，手机端与电脑均只能提现到该银行卡，手机端支付只能使用该卡，电脑充值不受限制。");
        }
        // Not cancelable, so Back and outside taps leave it open; it is shown only while the
        // activity is not finishing.
        confirmDialog.setCancelable(false);
        if (confirmDialog != null && !confirmDialog.isShowing() && !isFinishing()) {
            confirmDialog.show();
        }
    }

    /**
     * 选择银行卡
     */
    public void rl_bank_name() {
        // Asks BankListActivity for a card with type "1"; request code 2000 brings the chosen
        // cardId back to onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        startPageForResultWithExtras(BankListActivity.class, 2000, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume creates a new LoginManager and registers a WithdrawRetryListener for this
        // activity as its logout listener.
        final LoginManager loginManager = new LoginManager();
        loginManager.setLogoutListener(new WithdrawRetryListener(this));
    }
}
