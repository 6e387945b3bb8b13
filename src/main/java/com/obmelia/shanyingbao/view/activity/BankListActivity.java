/*
 * Shows the user's bank cards and lets them add one or continue to a withdrawal web page.
 * initViews wires a presenter to this view and reads the type extra that decides edit mode. The
 * presenter calls back showBankList with the cards and showWithdrawData with the form parameters.
 * showWithdrawData opens WebviewActivity with request code 1000, and the matching onActivityResult
 * shows a confirm dialog that is given the presenter.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.BankListBean;
import com.obmelia.shanyingbao.bean.WithdrawDataBean;
import com.obmelia.shanyingbao.bean.WithdrawPreDataBean;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.presenter.BankListPresenter;
import com.obmelia.shanyingbao.view.contract.BankListView;
import com.obmelia.shanyingbao.widgets.ConfirmCallbackDialog;
import com.obmelia.shanyingbao.widgets.ThemedDialog;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.util.ArrayList;

public class BankListActivity extends BaseActivity implements View.OnClickListener, BankListView {
    @Bind(R.id.title_bar)
    TitleBar titleBar;

    @Bind(R.id.bank_ll)
    ListView bankLl;

    @Bind(R.id.btn_banklist_submit)
    Button btnBanklistSubmit;

    BankListPresenter presenter;
    ThemedDialog loadingDialog;

    boolean selected = false;
    int selectedIndex = -1;
    boolean enabled = true;
    BankListAdapter bankAdapter;
    // 银行卡列表
    ArrayList<WithdrawPreDataBean.UserBankMapList> bankList;

    // 银行列表跳转方式
    String bankType = "1";

    @Override
    public void handleIntentExtras(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_banklist;
    }

    /**
     * Null is never read here, because isSlideAnimation returns false and BaseActivity switches on
     * this value only when that returns true; a switch on null would throw.
     */
    @Override
    protected Direction getTransitionDirection() {
        return null;
    }

    @Override
    public void showBankList(BankListBean bankListBean) {
        // The list is stored even when empty or null. The adapter is replaced only for a non-empty
        // list, so an empty result leaves whatever adapter the ListView already had.
        this.bankList = bankListBean.data;
        if (bankList != null && bankList.size() > 0) {
            bankAdapter = new BankListAdapter(this);
            bankLl.setAdapter(bankAdapter);
        }
    }

    @Override
    public void showWithdrawData(WithdrawDataBean withdrawDataBean) {
        // Joins 17 postParamMap fields as name=value pairs separated by &, in this fixed order.
        // For example, CharSet UTF-8 and UsrCustId 42 start the string as
        // CharSet=UTF-8&UsrCustId=42, and a null field appears as the text null.
        String params = "CharSet=" + withdrawDataBean.data.postParamMap.CharSet +
                "&UsrCustId=" + withdrawDataBean.data.postParamMap.UsrCustId +
                "&TransAmt=" + withdrawDataBean.data.postParamMap.TransAmt +
                "&BgRetUrl=" + withdrawDataBean.data.postParamMap.BgRetUrl +
                "&ServFee=" + withdrawDataBean.data.postParamMap.ServFee +
                "&OpenAcctId=" + withdrawDataBean.data.postParamMap.OpenAcctId +
                "&ReqExt=" + withdrawDataBean.data.postParamMap.ReqExt +
                "&MerPriv=" + withdrawDataBean.data.postParamMap.MerPriv +
                "&RetUrl=" + withdrawDataBean.data.postParamMap.RetUrl +
                "&ServFeeAcctId=" + withdrawDataBean.data.postParamMap.ServFeeAcctId +
                "&Remark=" + withdrawDataBean.data.postParamMap.Remark +
                "&ChkValue=" + withdrawDataBean.data.postParamMap.ChkValue +
                "&MerCustId=" + withdrawDataBean.data.postParamMap.MerCustId +
                "&OrdId=" + withdrawDataBean.data.postParamMap.OrdId +
                "&Version=" + withdrawDataBean.data.postParamMap.Version +
                "&CmdId=" + withdrawDataBean.data.postParamMap.CmdId +
                "&PageType=" + withdrawDataBean.data.postParamMap.PageType;
        Intent intent = new Intent(this, WebviewActivity.class);
        // The final URL is postUrl, a question mark, then the joined parameters.
        intent.putExtra("Url", withdrawDataBean.data.postUrl + "?" + params);
        intent.putExtra("Flag", true);
        intent.putExtra("type", 7);
        // Request code 1000 is what onActivityResult checks before showing the bind-finished
        // dialog.
        BankListActivity.this.startActivityForResult(intent, 1000);
    }

    @Override
    public void initViews() {
        // setView is called before init, so this view is already attached when init runs.
        presenter = BankListPresenter.getInstance(this);
        presenter.setView(BankListActivity.this);
        presenter.init();

        titleBar.setTitle_text(getString(R.string.titlebar_banklist));
        titleBar.setPadding(-10, 0, 15, 0);
        titleBar.setLeft_tv_IsVisibility(true);

        titleBar.setTopBarClickListener(new BankListTitleListener(this));
        btnBanklistSubmit.setOnClickListener(this);

        // Only a string extra counts. Without it bankType stays 1, which isEditMode treats as edit
        // mode, and the title bar then shows 完成 on the right.
        if (getIntent().getStringExtra("type") != null) {
            bankType = getIntent().getStringExtra("type");
        }

        if (isEditMode()) {
            titleBar.setRight_tv_IsVisibility(true);
            titleBar.setRight_text("完成");
        } else {
            titleBar.setRight_tv_IsVisibility(false);
        }

    }

    @Override
    protected boolean isSlideAnimation() {
        return false;
    }

    public boolean isEditMode() {
        return bankType.equals("1");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The dialog appears for any result code and any returned data whenever the page started
        // with code 1000 comes back.
        if (requestCode == 1000) {
            ConfirmCallbackDialog bindDialog = new ConfirmCallbackDialog(presenter, context, "提示", "绑卡完成", getResources().getString(R.string.bindcard_confirm), getResources().getString(R.string.bindcard_cancel));
            bindDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (bindDialog != null && !bindDialog.isShowing())
                bindDialog.show();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while CommonUtils.isFastClick() returns true.
        if (!CommonUtils.isFastClick()) {
            switch (v.getId()) {
                case R.id.btn_banklist_submit:
                    // 添加新银行卡
                    presenter.addBank();
                    break;

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first, which in BaseActivity also unbinds the views. The loading
        // dialog is dismissed only if one was created.
        super.onDestroy();
        btnBanklistSubmit = null;
        bankLl = null;
        titleBar = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
