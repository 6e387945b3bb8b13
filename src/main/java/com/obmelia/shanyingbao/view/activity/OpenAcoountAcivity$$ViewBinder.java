/*
 * Binds the seventeen view fields of OpenAcoountAcivity to views found by id in a source object,
 * and clears them again. bind looks up each id with findRequiredView, casts the result to the
 * field's declared type with castView and stores it on the target. unbind sets the same fields
 * back to null. The activity reads these fields in initViews and showAccountInfo, so they hold
 * views only between bind and unbind.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.obmelia.shanyingbao.R;

/**
 * The bound T extends OpenAcoountAcivity lets one binder serve the activity and any subclass.
 * Direct field writes work because the activity's fields are package-private and this class sits
 * in the same package.
 */
public class OpenAcoountAcivity$$ViewBinder<T extends OpenAcoountAcivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how source is searched for ids, for example as an activity or as a view.
   * Every lookup here is required, so the layout in source must contain all seventeen ids. For a
   * missing id, findRequiredView fails and its message carries the quoted field text.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for each lookup. The value is only passed straight into castView, so
    // nothing depends on its earlier contents.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    // castView checks that the found view fits the field's type, TitleBar here. A layout that puts
    // a different widget under this id fails at bind time rather than at first use.
    target.title_bar = finder.castView(view, R.id.title_bar, "field 'title_bar'");
    view = finder.findRequiredView(source, R.id.tv_available_balance_money, "field 'tv_available_balance_money'");
    target.tv_available_balance_money = finder.castView(view, R.id.tv_available_balance_money, "field 'tv_available_balance_money'");
    view = finder.findRequiredView(source, R.id.total_account_money, "field 'total_account_money'");
    target.total_account_money = finder.castView(view, R.id.total_account_money, "field 'total_account_money'");
    view = finder.findRequiredView(source, R.id.tv_red_balance_money, "field 'tv_red_balance_money'");
    target.tv_red_balance_money = finder.castView(view, R.id.tv_red_balance_money, "field 'tv_red_balance_money'");
    view = finder.findRequiredView(source, R.id.tv_cumulative_investment_money, "field 'tv_cumulative_investment_money'");
    target.tv_cumulative_investment_money = finder.castView(view, R.id.tv_cumulative_investment_money, "field 'tv_cumulative_investment_money'");
    view = finder.findRequiredView(source, R.id.tv_cumulated_earnings_money, "field 'tv_cumulated_earnings_money'");
    target.tv_cumulated_earnings_money = finder.castView(view, R.id.tv_cumulated_earnings_money, "field 'tv_cumulated_earnings_money'");
    view = finder.findRequiredView(source, R.id.amount_collecting_money, "field 'amount_collecting_money'");
    target.amount_collecting_money = finder.castView(view, R.id.amount_collecting_money, "field 'amount_collecting_money'");
    view = finder.findRequiredView(source, R.id.tv_collecting_income_money, "field 'tv_collecting_income_money'");
    target.tv_collecting_income_money = finder.castView(view, R.id.tv_collecting_income_money, "field 'tv_collecting_income_money'");
    view = finder.findRequiredView(source, R.id.tv_make_the_investment_money, "field 'tv_make_the_investment_money'");
    target.tv_make_the_investment_money = finder.castView(view, R.id.tv_make_the_investment_money, "field 'tv_make_the_investment_money'");
    view = finder.findRequiredView(source, R.id.tv_been_completed_money, "field 'tv_been_completed_money'");
    target.tv_been_completed_money = finder.castView(view, R.id.tv_been_completed_money, "field 'tv_been_completed_money'");
    // The layout id tv_remittanceWorld differs from the field name tv_remittance_world. The
    // description string uses the field name, so a failure message names the field, not the id.
    view = finder.findRequiredView(source, R.id.tv_remittanceWorld, "field 'tv_remittance_world'");
    target.tv_remittance_world = finder.castView(view, R.id.tv_remittanceWorld, "field 'tv_remittance_world'");
    view = finder.findRequiredView(source, R.id.tv_kind, "field 'tv_kind'");
    target.tv_kind = finder.castView(view, R.id.tv_kind, "field 'tv_kind'");
    view = finder.findRequiredView(source, R.id.tv_amount_frozen_money, "field 'tv_amount_frozen_money'");
    target.tv_amount_frozen_money = finder.castView(view, R.id.tv_amount_frozen_money, "field 'tv_amount_frozen_money'");
    view = finder.findRequiredView(source, R.id.tv_accumulated_top_up_money, "field 'tv_accumulated_top_up_money'");
    target.tv_accumulated_top_up_money = finder.castView(view, R.id.tv_accumulated_top_up_money, "field 'tv_accumulated_top_up_money'");
    view = finder.findRequiredView(source, R.id.tv_accumulative_withdrawal_money, "field 'tv_accumulative_withdrawal_money'");
    target.tv_accumulative_withdrawal_money = finder.castView(view, R.id.tv_accumulative_withdrawal_money, "field 'tv_accumulative_withdrawal_money'");
    view = finder.findRequiredView(source, R.id.tv_yuan_acc, "field 'tv_yuan_acc'");
    target.tv_yuan_acc = finder.castView(view, R.id.tv_yuan_acc, "field 'tv_yuan_acc'");
    view = finder.findRequiredView(source, R.id.tv_yuan_aca, "field 'tv_yuan_aca'");
    target.tv_yuan_aca = finder.castView(view, R.id.tv_yuan_aca, "field 'tv_yuan_aca'");
  }

  /**
   * Each field assigned in bind is nulled here, so the target no longer keeps the views alive. A
   * field added to bind needs a matching line in this method.
   */
  @Override public void unbind(T target) {
    target.title_bar = null;
    target.tv_available_balance_money = null;
    target.total_account_money = null;
    target.tv_red_balance_money = null;
    target.tv_cumulative_investment_money = null;
    target.tv_cumulated_earnings_money = null;
    target.amount_collecting_money = null;
    target.tv_collecting_income_money = null;
    target.tv_make_the_investment_money = null;
    target.tv_been_completed_money = null;
    target.tv_remittance_world = null;
    target.tv_kind = null;
    target.tv_amount_frozen_money = null;
    target.tv_accumulated_top_up_money = null;
    target.tv_accumulative_withdrawal_money = null;
    target.tv_yuan_acc = null;
    target.tv_yuan_aca = null;
  }
}
