package com.obmelia.shanyingbao.view.activity;

import android.os.Bundle;
import android.view.View;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

/**
 * 我的借款：借款申请成功后"查看申请借款"进入，从这里查看借款申请、上传认证资料、查看我的借入及还款。
 */
public class MyWithdrawalsRmpActivity extends BaseActivity implements View.OnClickListener, TitleBarActionListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_withdrawals_rmp;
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
    }

    @Override
    public void initViews() {
        initTitleBar(R.string.titlebar_myWithdrawals, true, false, false, 0, this);
        findViewById(R.id.tv_loan_applications).setOnClickListener(this);
        findViewById(R.id.tv_certificate).setOnClickListener(this);
        findViewById(R.id.tv_my_borrowed).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_loan_applications:
                startPage(LoanApplicationActivity.class);
                break;
            case R.id.tv_certificate:
                // 不带 borrowId，上传的资料归入最近的一笔借款申请
                startPage(BorrowMoneyCertificateActivity.class);
                break;
            case R.id.tv_my_borrowed:
                startPageForResult(MyBorrowedActivity.class, 1);
                break;
        }
    }

    @Override
    public void onLeftClick() {
        onBackPressed();
    }

    @Override
    public void onRightClick() {
    }
}
