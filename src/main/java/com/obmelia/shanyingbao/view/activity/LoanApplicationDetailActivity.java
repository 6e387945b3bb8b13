/*
 * Shows the details of one borrow record whose id arrives in the start extras. handleIntentExtras
 * reads the id. initViews sets up the title bar and BorrowDetailPresenter, and asks the presenter
 * to load the record only when borrowId is already positive. The presenter's showBorrowDetail
 * callback fills the text views from the first returned entry. Tapping the
 * certificated-information row opens ProExtInfoActivity with the same id as a string extra.
 */
package com.obmelia.shanyingbao.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.BorrowDetailBean;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.presenter.BorrowDetailPresenter;
import com.obmelia.shanyingbao.view.contract.BorrowDetailView;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.util.List;

public class LoanApplicationDetailActivity extends BaseActivity implements BorrowDetailView, View.OnClickListener {


    @Bind(R.id.title_bar)
    TitleBar title_bar;
    @Bind(R.id.tv_caption)
    TextView tvCaption;
    @Bind(R.id.tv_realName)
    TextView tvRealName;
    @Bind(R.id.tv_idcardNum)
    TextView tvIdcardNum;
    @Bind(R.id.tv_email)
    TextView tvEmail;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.tv_termId)
    TextView tvTermId;
    @Bind(R.id.tv_termName)
    TextView tvTermName;
    @Bind(R.id.tv_lastLoanDate)
    TextView tvLastLoanDate;
    @Bind(R.id.tv_purpose)
    TextView tvPurpose;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.tv_verifyRemark)
    TextView tvVerifyRemark;
    @Bind(R.id.rl_certificated_information)
    RelativeLayout rlCertificatedInformation;
    /**
     * Zero means no id was given; loading and the certificated-information link are both skipped
     * then.
     */
    private long borrowId;


    private BorrowDetailPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_loanapplicationdetail;
    }

    @Override
    protected boolean isSlideAnimation() {
        return false;
    }

    @Override
    protected Direction getTransitionDirection() {
        return null;
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        // Bundle.getLong returns 0 for a missing key, which the later checks treat as no record.
        if (extras != null) {
            borrowId = extras.getLong("id");
        }
    }

    @Override
    public void showBorrowDetail(List<BorrowDetailBean.Data> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            BorrowDetailBean.Data data = dataList.get(0);
            // The amount is formatted by CommonUtils2 and followed by the yuan unit string.
            tvAmount.setText(CommonUtils2.formatDecimal(data.amount)
                    + getString(R.string.yuan));
            tvTermId.setText(String.valueOf(data.duration));
            tvTermName.setText(data.termName);
            // The last loan date is formatted with a year-month-day pattern.
            tvLastLoanDate.setText(CommonUtils2.formatdate(data.lastLoanDate,"yyyy-MM-dd"));
            tvPurpose.setText(data.purpose);
            tvRealName.setText(data.realName);
            tvIdcardNum.setText(data.idcardNum);
            tvEmail.setText(data.email);
            tvMobile.setText(data.mobile);
            tvCaption.setText(data.caption);
            tvVerifyRemark.setText(data.verifyRemark);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initViews() {
        title_bar.setTitle_text("申请借款详情");
        title_bar.setPadding(-10,0,15,0);
        title_bar.setLeft_tv_IsVisibility(true);
        title_bar.setRight_tv_IsVisibility(false);
        title_bar.setTopBarClickListener(new LoanApplicationDetailBackListener(this));
        // Results from loadDetail come back through showBorrowDetail.
        presenter = new BorrowDetailPresenter(this, this);
        presenter.init();
        rlCertificatedInformation.setOnClickListener(this);
        if(borrowId > 0){
            presenter.loadDetail(borrowId);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onClick(View v) {
        // Only the certificated-information row is handled; other ids do nothing.
        switch (v.getId()) {
            case R.id.rl_certificated_information:
                if (borrowId > 0) {
                    Bundle bundle = new Bundle();
                    // Prefixing with "" turns the long into its decimal string, so an id of 42 is
                    // passed as "42" under the key "borrowId".
                    bundle.putString("borrowId", "" + borrowId);
                    startPageWithExtras(ProExtInfoActivity.class, bundle);
                }
                break;
        }

    }
}
