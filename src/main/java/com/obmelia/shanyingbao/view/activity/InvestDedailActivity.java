/*
 * Shows the details of one investment, read from an InvestBean.InvestMapList passed under the
 * extras key "invest". initViews creates the ContractPresenter and fills the header texts. It
 * shows the contract row and starts a contract load only for borrowNstatus 4, 5 or 7. It then
 * builds two collapsible lists of repayment rows, paid and pending, each starting at zero height.
 * onClick either toggles a list through CommonUtils2.toggleExpand, passing its arrow, container
 * and header, or opens WebviewActivity with whatever contract text the presenter holds at that
 * moment. initViews reads the @Bind fields, so it depends on ButterKnife.bind having run.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.InvestBean;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.presenter.ContractPresenter;
import com.obmelia.shanyingbao.view.contract.ListBaseView;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.util.List;

/**
 * The activity serves as the click listener for the three header rows and as the ListBaseView
 * handed to ContractPresenter.
 */
public class InvestDedailActivity extends BaseActivity implements View.OnClickListener, ListBaseView {
    @Bind(R.id.tv_borrowCaption)
    TextView tvBorrowCaption;
    @Bind(R.id.title_bar)
    TitleBar title_bar;

    @Bind(R.id.tv_borrowApr)
    TextView tvBorrowApr;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.tv_interest)
    TextView tvInterest;
    @Bind(R.id.tv_payName)
    TextView tvPayName;
    @Bind(R.id.iv_symx)
    ImageView ivSymx;
    @Bind(R.id.rl_paidAmount)
    RelativeLayout rlPaidAmount;
    @Bind(R.id.iv_symx_notPaidAmount)
    ImageView ivSymxNotPaidAmount;
    @Bind(R.id.rl_notPaidAmount)
    RelativeLayout rlNotPaidAmount;
    @Bind(R.id.tv_termTotal_text)
    TextView tvTermTotalText;
    @Bind(R.id.tv_termTotal)
    TextView tvTermTotal;
    @Bind(R.id.tv_purchase_contract_text)
    TextView tvPurchaseContractText;
    @Bind(R.id.iv_symx_purchase_contract)
    ImageView ivSymxPurchaseContract;
    @Bind(R.id.rl_purchase_contract)
    RelativeLayout rlPurchaseContract;
    @Bind(R.id.ll_paidAmount_mx)
    LinearLayout llPaidAmountMx;
    @Bind(R.id.ll_notPaidAmount_mx)
    LinearLayout llNotPaidAmountMx;
    //已收回款数据
    private TextView tvPaidAmount;
    private TextView tvPaidPayTime;
    //待收回款数据
    private TextView tvNotPaidAmount;
    private TextView tvNotPaidPayTime;
    //投资信息
    private InvestBean.InvestMapList investInfo;
    /**
     * paidItemView, notPaidItemView and their text views are overwritten for every row built, so
     * after initViews they refer only to the last row added. The rows themselves live on as
     * children of the two containers.
     */
    private RelativeLayout paidItemView;
    private RelativeLayout notPaidItemView;
    /**
     * onClick reads this presenter's contract field at the moment the row is tapped, so
     * WebviewActivity receives whatever the presenter has stored by then.
     */
    private ContractPresenter contractPresenter;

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
        // ButterKnife.bind(this) fills the @Bind fields by id from this activity's view hierarchy.
        ButterKnife.bind(this);
    }

    @Override
    public void handleIntentExtras(Bundle extras) {

    }

    @Override
    public void initViews() {
        // The presenter is created before the extras are read because the status branch below may
        // call loadContract on it.
        contractPresenter = new ContractPresenter(this, this);
        contractPresenter.init();
        title_bar.setTitle_text("投资详情");
        title_bar.setPadding(-10,0,15,0);
        title_bar.setLeft_tv_IsVisibility(true);
        title_bar.setRight_tv_IsVisibility(false);
        title_bar.setMiddle_img_IsVisibility(true);
        title_bar.setTopBarClickListener(new InvestDetailTitleListener(this));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The extra must be a serialized InvestMapList. investInfo is read again further down
            // for the two repayment lists.
            investInfo = (InvestBean.InvestMapList) extras.getSerializable("invest");
            tvBorrowCaption.setText(investInfo.borrowCaption);
            // borrowApr is converted to a String before formatDecimal and gets a percent sign
            // appended. amount and interest get the yuan string resource appended instead.
            tvBorrowApr.setText(CommonUtils2.formatDecimal(String.valueOf(investInfo.borrowApr)) + "%");
            tvAmount.setText(CommonUtils2.formatDecimal(investInfo.amount) + getString(R.string.yuan));
            tvInterest.setText(CommonUtils2.formatDecimal(investInfo.interest) + getString(R.string.yuan));
            tvPayName.setText(investInfo.payName);
            tvTermTotal.setText(String.valueOf(investInfo.termTotal));
            // Statuses 4, 5 and 7 show the contract row and request the contract for this
            // investId. Any other status hides the row with GONE, so it takes no space in the
            // layout.
            if (investInfo.borrowNstatus == 4 || investInfo.borrowNstatus == 5 || investInfo.borrowNstatus == 7) {
                rlPurchaseContract.setVisibility(View.VISIBLE);
                //贷款协议

                contractPresenter.loadContract(investInfo.investId);
            } else {
                rlPurchaseContract.setVisibility(View.GONE);
            }

        }
        rlPaidAmount.setOnClickListener(this);
        rlNotPaidAmount.setOnClickListener(this);
        rlPurchaseContract.setOnClickListener(this);
        //(已收回款，待回收回款)都要默认折叠，里面默认无数据
        llPaidAmountMx.getLayoutParams().height = 0;
        ivSymx.setTag(false);
        llNotPaidAmountMx.getLayoutParams().height = 0;
        ivSymxNotPaidAmount.setTag(false);
        List<InvestBean.NotPaidAmountMapList> notPaidAmountMapLists = investInfo.notPaidAmountMapList;
        List<InvestBean.PaidAmountMapList> paidAmountMapLists = investInfo.paidAmountMapList;
        //已收回款信息
        if (paidAmountMapLists != null && paidAmountMapLists.size() > 0) {

            // Each received repayment gets its own row. The amount shown is principal plus
            // interest: amount 100 and interest 1.5 pass 101.5 to formatDecimal, followed by
            // the yuan suffix.
            for (int i = 0; i < paidAmountMapLists.size(); i++) {
                // Each iteration inflates a fresh item_amount_list row with no parent. addView
                // then attaches one separate child per repayment, in list order.
                paidItemView = (RelativeLayout) LinearLayout.inflate(this, R.layout.item_amount_list, null);
                tvPaidPayTime = (TextView) paidItemView.findViewById(R.id.tv_payTime);
                tvPaidAmount = (TextView) paidItemView.findViewById(R.id.tv_amountPaid);
                //显示数据布局
                llPaidAmountMx.setVisibility(View.VISIBLE);
                // Paid rows show payTime formatted as yyyy-MM-dd.
                tvPaidPayTime.setText(CommonUtils2.formatdate(paidAmountMapLists.get(i).payTime, "yyyy-MM-dd"));
                tvPaidAmount.setText(CommonUtils2.formatDecimal(paidAmountMapLists.get(i).amount + paidAmountMapLists.get(i).interest) + getString(R.string.yuan));
                llPaidAmountMx.addView(paidItemView);
            }

        } else {
            // A null or empty paid list gets a single placeholder row whose amount text says there
            // are no received repayments. Its tv_payTime keeps whatever text the layout defines.
            paidItemView = (RelativeLayout) LinearLayout.inflate(this, R.layout.item_amount_list, null);
            tvPaidPayTime = (TextView) paidItemView.findViewById(R.id.tv_payTime);
            tvPaidAmount = (TextView) paidItemView.findViewById(R.id.tv_amountPaid);
            llPaidAmountMx.setVisibility(View.VISIBLE);
            tvPaidAmount.setText("暂无已收回款");
            llPaidAmountMx.addView(paidItemView);
        }
        //待收回款信息
        if (notPaidAmountMapLists != null && notPaidAmountMapLists.size() > 0) {
            for (int i = 0; i < notPaidAmountMapLists.size(); i++) {
                notPaidItemView = (RelativeLayout) LinearLayout.inflate(this, R.layout.item_amount_list, null);
                tvNotPaidPayTime = (TextView) notPaidItemView.findViewById(R.id.tv_payTime);
                tvNotPaidAmount = (TextView) notPaidItemView.findViewById(R.id.tv_amountPaid);
                //显示数据布局
                llNotPaidAmountMx.setVisibility(View.VISIBLE);
                // Pending rows are dated by termTime rather than payTime. The amount is again
                // principal plus interest: 200 and 3 give 203 before formatting.
                tvNotPaidPayTime.setText(CommonUtils2.formatdate(notPaidAmountMapLists.get(i).termTime, "yyyy-MM-dd"));
                tvNotPaidAmount.setText(CommonUtils2.formatDecimal(notPaidAmountMapLists.get(i).amount + notPaidAmountMapLists.get(i).interest) + getString(R.string.yuan));
                llNotPaidAmountMx.addView(notPaidItemView);
            }
        } else {
            // This is the same single placeholder as in the paid branch, carrying the
            // no-pending-repayment message.
            notPaidItemView = (RelativeLayout) LinearLayout.inflate(this, R.layout.item_amount_list, null);
            tvNotPaidPayTime = (TextView) notPaidItemView.findViewById(R.id.tv_payTime);
            tvNotPaidAmount = (TextView) notPaidItemView.findViewById(R.id.tv_amountPaid);
            tvNotPaidAmount.setText("暂无待收回款");
            llNotPaidAmountMx.setVisibility(View.VISIBLE);
            llNotPaidAmountMx.addView(notPaidItemView);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invest_detail;
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Dispatches on the id of the tapped view. The three rows registered in initViews are the
     * cases handled; any other id falls through and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_paidAmount:
                CommonUtils2.toggleExpand(this, ivSymx, llPaidAmountMx, rlPaidAmount);
                break;
            case R.id.rl_notPaidAmount:
                CommonUtils2.toggleExpand(this, ivSymxNotPaidAmount, llNotPaidAmountMx, rlNotPaidAmount);
                break;
            case R.id.rl_purchase_contract:
                Intent intent = new Intent(this, WebviewActivity.class);
                Bundle bundle = new Bundle();
                // The contract text reaches WebviewActivity under the key "result".
                bundle.putString("result", contractPresenter.contract);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }
}
