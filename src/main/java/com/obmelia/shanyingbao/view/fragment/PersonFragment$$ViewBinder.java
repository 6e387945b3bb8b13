/*
 * Fills the fifteen view fields of a PersonFragment from its inflated layout and clears them on
 * unbind. bind pairs findRequiredView, which makes ButterKnife throw when an id is missing from
 * the layout, with castView, which turns the found view into the field's declared type. Those
 * types are one TitleBar, five TextViews and nine LinearLayouts. PersonFragment calls
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, and these two methods
 * do the work behind those calls.
 */
package com.obmelia.shanyingbao.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;

public class PersonFragment$$ViewBinder<T extends PersonFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run in field order and stop at the first failure, so one missing or mistyped id
   * leaves every later field unset.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_accumulated_income, "field 'tvAccumulatedIncome'");
    target.tvAccumulatedIncome = finder.castView(view, R.id.tv_accumulated_income, "field 'tvAccumulatedIncome'");
    // Labels and their value views are bound separately. PersonFragment writes amounts only into
    // tvMoney and the two value views, never into the labels.
    view = finder.findRequiredView(source, R.id.tv_accumulated_income_value, "field 'tvAccumulatedIncomeValue'");
    target.tvAccumulatedIncomeValue = finder.castView(view, R.id.tv_accumulated_income_value, "field 'tvAccumulatedIncomeValue'");
    view = finder.findRequiredView(source, R.id.tv_collect_income, "field 'tvCollectIncome'");
    target.tvCollectIncome = finder.castView(view, R.id.tv_collect_income, "field 'tvCollectIncome'");
    view = finder.findRequiredView(source, R.id.tv_collect_income_value, "field 'tvCollectIncomeValue'");
    target.tvCollectIncomeValue = finder.castView(view, R.id.tv_collect_income_value, "field 'tvCollectIncomeValue'");
    // The nine LinearLayouts from here on are the rows that PersonFragment.initViews registers as
    // click targets.
    view = finder.findRequiredView(source, R.id.person_recharge, "field 'personRecharge'");
    target.personRecharge = finder.castView(view, R.id.person_recharge, "field 'personRecharge'");
    view = finder.findRequiredView(source, R.id.person_withdraw, "field 'personWithdraw'");
    target.personWithdraw = finder.castView(view, R.id.person_withdraw, "field 'personWithdraw'");
    view = finder.findRequiredView(source, R.id.person_borrow_money, "field 'personBorrowMoney'");
    target.personBorrowMoney = finder.castView(view, R.id.person_borrow_money, "field 'personBorrowMoney'");
    view = finder.findRequiredView(source, R.id.person_info, "field 'personInfo'");
    target.personInfo = finder.castView(view, R.id.person_info, "field 'personInfo'");
    view = finder.findRequiredView(source, R.id.person_invest, "field 'personInvest'");
    target.personInvest = finder.castView(view, R.id.person_invest, "field 'personInvest'");
    view = finder.findRequiredView(source, R.id.person_my_bill, "field 'personMyBill'");
    target.personMyBill = finder.castView(view, R.id.person_my_bill, "field 'personMyBill'");
    view = finder.findRequiredView(source, R.id.person_order_self, "field 'personOrderSelf'");
    target.personOrderSelf = finder.castView(view, R.id.person_order_self, "field 'personOrderSelf'");
    view = finder.findRequiredView(source, R.id.person_my_redpacket, "field 'personMyRedpacket'");
    target.personMyRedpacket = finder.castView(view, R.id.person_my_redpacket, "field 'personMyRedpacket'");
    view = finder.findRequiredView(source, R.id.person_my_message, "field 'personMyMessage'");
    target.personMyMessage = finder.castView(view, R.id.person_my_message, "field 'personMyMessage'");
  }

  /**
   * Nulls exactly the fifteen fields that bind assigns. A field added to bind must also be added
   * here, or it keeps the old view after the fragment's views are destroyed.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvMoney = null;
    target.tvAccumulatedIncome = null;
    target.tvAccumulatedIncomeValue = null;
    target.tvCollectIncome = null;
    target.tvCollectIncomeValue = null;
    target.personRecharge = null;
    target.personWithdraw = null;
    target.personBorrowMoney = null;
    target.personInfo = null;
    target.personInvest = null;
    target.personMyBill = null;
    target.personOrderSelf = null;
    target.personMyRedpacket = null;
    target.personMyMessage = null;
  }
}
