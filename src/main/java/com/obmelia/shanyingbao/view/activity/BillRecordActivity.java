/*
 * Presents a menu of three rows that each open a separate record page, under a title bar whose
 * back handling is delegated to BillRecordBackListener. initViews, called from
 * BaseActivity.onCreate after binding, registers this activity as the click listener for every
 * row. onClick maps the clicked view's id to the page to open.
 */
package com.obmelia.shanyingbao.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.widgets.TitleBar;

public class BillRecordActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.title_bar)
    TitleBar titleBar;
    @Bind(R.id.second_account_total)
    RelativeLayout secondAccountTotal;
    @Bind(R.id.second_dealdetial)
    RelativeLayout secondDealdetial;
    @Bind(R.id.second_money_record)
    RelativeLayout secondMoneyRecord;


    @Override
    public void handleIntentExtras(Bundle bundle) {

    }

    @Override
    public void initViews() {
        titleBar.setPadding(-10, 0, 15, 0);
        titleBar.setLeft_tv_IsVisibility(true);
        titleBar.setRight_tv_IsVisibility(false);

        titleBar.setTitle_text(getString(R.string.titlebar_BillRecord));


        titleBar.setTopBarClickListener(new BillRecordBackListener(this));
        secondAccountTotal.setOnClickListener(this);
        secondDealdetial.setOnClickListener(this);
        secondMoneyRecord.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_record;
    }

    @Override
    protected boolean isSlideAnimation() {
        return false;
    }

    /**
     * Null is never read, because isSlideAnimation returns false and BaseActivity switches on this
     * value only when that returns true.
     */
    @Override
    protected Direction getTransitionDirection() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped while CommonUtils.isFastClick() returns true. Each row
        // opens its page through startPage, which slides the new page in from the right.
        if (!CommonUtils.isFastClick()) {
            switch (v.getId()) {
                case R.id.second_account_total:
                    startPage(OpenAcoountAcivity.class);
                    break;
                case R.id.second_dealdetial:
                    startPage(DealDetialActivity.class);
                    break;
                case R.id.second_money_record:
                    startPage(MoneyHistoryActivity.class);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
