/*
 * Runs the personal account tab: it shows the user's amounts, opens the account actions, and asks
 * an AccountOpenPresenter for data whenever the tab becomes visible or resumes. A saved preference
 * decides the path: when isOpenAccount holds openAccount, the presenter requests account info,
 * which fills the three amount texts through showAccountInfo. Otherwise the presenter checks
 * whether an account exists, and onVisible first resets the texts to dashes. showStringData shows
 * a non-cancelable open-account dialog. Clicks on the nine action rows go through one onClick that
 * ignores rapid repeats and records recharge or withdraw in pendingAction.
 */
package com.obmelia.shanyingbao.view.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.AccountIformationBean;
import com.obmelia.shanyingbao.bean.StringDataBean;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.cache.GestureDaoImpl;
import com.obmelia.shanyingbao.presenter.AccountOpenPresenter;
import com.obmelia.shanyingbao.view.activity.BillRecordActivity;
import com.obmelia.shanyingbao.view.activity.BorrowMoneyActivity;
import com.obmelia.shanyingbao.view.activity.InvestActivity;
import com.obmelia.shanyingbao.view.activity.MessageCenterActivity;
import com.obmelia.shanyingbao.view.activity.PersonalDataActivity;
import com.obmelia.shanyingbao.view.activity.RechargeActivity;
import com.obmelia.shanyingbao.view.activity.RedEnvelopeActivity;
import com.obmelia.shanyingbao.view.activity.WebviewActivity;
import com.obmelia.shanyingbao.view.activity.WithdrawActivity;
import com.obmelia.shanyingbao.view.contract.AccountDetailView;
import com.obmelia.shanyingbao.widgets.ResultDialog;
import com.obmelia.shanyingbao.widgets.TitleBar;

public class PersonFragment extends BaseFragment implements View.OnClickListener, AccountDetailView {

    @Bind(R.id.title_bar)
    TitleBar titleBar;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_accumulated_income)
    TextView tvAccumulatedIncome;
    @Bind(R.id.tv_accumulated_income_value)
    TextView tvAccumulatedIncomeValue;
    @Bind(R.id.tv_collect_income)
    TextView tvCollectIncome;
    @Bind(R.id.tv_collect_income_value)
    TextView tvCollectIncomeValue;
    @Bind(R.id.person_recharge)
    LinearLayout personRecharge;
    @Bind(R.id.person_withdraw)
    LinearLayout personWithdraw;
    @Bind(R.id.person_borrow_money)
    LinearLayout personBorrowMoney;
    @Bind(R.id.person_info)
    LinearLayout personInfo;
    @Bind(R.id.person_invest)
    LinearLayout personInvest;
    @Bind(R.id.person_my_bill)
    LinearLayout personMyBill;
    @Bind(R.id.person_order_self)
    LinearLayout personOrderSelf;
    @Bind(R.id.person_my_redpacket)
    LinearLayout personMyRedpacket;
    @Bind(R.id.person_my_message)
    LinearLayout personMyMessage;

    // last clicked action: 0 none, 1 recharge, 2 withdraw
    private int pendingAction = 0;

    /**
     * Obtained with getInstance and pointed at this fragment with setView before init in
     * initViews; onVisible and onResume both rely on it being set.
     */
    AccountOpenPresenter personPresenter;
    AlertDialog dialog;

    GestureDaoImpl progressHelper;
    @Override
    int getLayoutId() {
        return R.layout.fragment_person;
    }

    DialogInterface.OnKeyListener keyListener = new PersonKeyListener(this);
    String localKey;

    /**
     * Copies three strings from the bean's data straight into the texts: amount to tvMoney,
     * receivedInterest to the accumulated income value, and balance to the collect income value.
     * The bean and its data must be non-null, and the views must still be bound.
     */
    @Override
    public void showAccountInfo(AccountIformationBean accountIformationBean) {
        setMoney(accountIformationBean.data.amount);
        setAccumulatedIncome(accountIformationBean.data.receivedInterest);
        setCollectIncome(accountIformationBean.data.balance);
    }

    /**
     * Created on first need and then reused; onDestroy dismisses it and sets it back to null.
     */
    private ResultDialog openAccountDialog;
    /**
     * The bean's contents are not read: the call only makes sure the open-account dialog is on
     * screen. Neither a touch outside nor the back button can dismiss it, and the isShowing check
     * keeps repeated calls from showing it twice.
     */
    @Override
    public void showStringData(StringDataBean stringDataBean) {
        if (openAccountDialog == null) {
            openAccountDialog = new ResultDialog(activity, "开户", "暂未开户，开户后就可以投资啦~", "前往开户", "暂不开户");
        }
        openAccountDialog.setCanceledOnTouchOutside(false);
        openAccountDialog.setCancelable(false);
        if (openAccountDialog != null && !openAccountDialog.isShowing()) {
            openAccountDialog.show();
        }
    }

    public void setMoney(String str) {
        tvMoney.setText(str);
    }

    /**
     * The presenter is given this view before init runs, and localKey falls back to an empty
     * string when nothing was saved. All nine rows then share this fragment as their click
     * listener.
     */
    @Override
    protected void initViews() {
        progressHelper = new GestureDaoImpl(getActivity());
        localKey = PrefsUtil.getString(getActivity(), "local_key", "");
        personPresenter = AccountOpenPresenter.getInstance(getActivity());
        personPresenter.setView(this);
        personPresenter.init();
        titleBar.setLeft_text(getResources().getString(R.string.tab_more));
        titleBar.setLeft_tv_IsVisibility(false);
        titleBar.setRight_tv_IsVisibility(false);

        personRecharge.setOnClickListener(this);
        personWithdraw.setOnClickListener(this);
        personBorrowMoney.setOnClickListener(this);
        personInfo.setOnClickListener(this);
        personInvest.setOnClickListener(this);
        personMyBill.setOnClickListener(this);
        personOrderSelf.setOnClickListener(this);
        personMyRedpacket.setOnClickListener(this);
        personMyMessage.setOnClickListener(this);
        handler = new Handler();
    }

    public void setAccumulatedIncome(String str) {
        tvAccumulatedIncomeValue.setText(str);
    }

    @Override
    protected void onFirstVisible() {
        LogUtil.debug("personerFragment", "onFirstVisible");
    }

    public void setCollectIncome(String str) {
        tvCollectIncomeValue.setText(str);
    }

    /**
     * Only the saved flag is compared: any value other than openAccount, including the empty
     * default when nothing was saved, resets all three texts to -- before checkOpenAccount runs.
     */
    @Override
    protected void onVisible() {
        String isOpenAccount = PrefsUtil.getString(getActivity(), "isOpenAccount", "");
        if (isOpenAccount.equals("openAccount")) {
            personPresenter.requestAccountInfo();
        } else {
            setMoney("--");
            setAccumulatedIncome("--");
            setCollectIncome("--");
            personPresenter.checkOpenAccount();
        }
    }

    @Override
    protected void onInvisible() {
        LogUtil.debug("personerFragment", "onInvisible");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A fast click returns before pendingAction is touched, so the previous value survives.
     * Otherwise the field is reset to 0 and only recharge or withdraw set it again; for example,
     * tapping recharge and then bill leaves 1 and then 0.
     */
    @Override
    public void onClick(View v) {
        boolean fastClick = CommonUtils.isFastClick();
        if (fastClick) return;
        pendingAction = 0;
        switch (v.getId()) {
            case R.id.person_recharge:
                openActivity(RechargeActivity.class);
                pendingAction = 1;
                break;
            case R.id.person_withdraw:
                openActivity(WithdrawActivity.class);
                pendingAction = 2;
                break;
            case R.id.person_borrow_money:
                openActivity(BorrowMoneyActivity.class);
                break;
            case R.id.person_info:
                openActivity(PersonalDataActivity.class);
                break;
            case R.id.person_invest:
                openActivity(InvestActivity.class);
                break;
            case R.id.person_my_bill:
                openActivity(BillRecordActivity.class);
                break;
            // Unlike the other rows, this one builds its own intent and starts it on the host
            // activity, sending type 7 with the Url and Flag extras.
            case R.id.person_order_self:
                Intent intent = new Intent(activity, WebviewActivity.class);
                intent.putExtra("Url", "https://app.finance.example/mobile/app/specialpage/public/getspecialpagebyname.html?pageName=srdz");
                intent.putExtra("Flag", true);
                intent.putExtra("type",7);
                activity.startActivity(intent);
                break;
            case R.id.person_my_redpacket:
                openActivity(RedEnvelopeActivity.class);
                break;
            case R.id.person_my_message:
                openActivity(MessageCenterActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Both dialogs are dismissed before super.onDestroy so that neither stays attached after the
     * fragment is gone. Nulling openAccountDialog makes showStringData build a new one next time.
     */
    @Override
    public void onDestroy() {
        if (openAccountDialog != null) {
            openAccountDialog.dismiss();
            openAccountDialog = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    /**
     * Releases the views bound in onCreateView, while the presenter and dialogs stay until
     * onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    private Handler handler;
    /**
     * Acts only while the fragment tagged TAG4 in the host's fragment manager is visible, and the
     * lookup expects that fragment to exist. Each resume hands a new LoginManager a logout
     * listener for this fragment, and the same openAccount test as in onVisible picks the request.
     * Unlike onVisible, the branch for an account not yet opened leaves the amount texts
     * unchanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity().getSupportFragmentManager().findFragmentByTag("TAG4").isVisible()) {
            new LoginManager().setLogoutListener(new PersonLogoutListener(this));
            String isOpenAccount = PrefsUtil.getString(getActivity(), "isOpenAccount", "");
            if (isOpenAccount.equals("openAccount")) {
                personPresenter.requestAccountInfo();
            } else {
                personPresenter.checkOpenAccount();
            }
        }
    }
}
