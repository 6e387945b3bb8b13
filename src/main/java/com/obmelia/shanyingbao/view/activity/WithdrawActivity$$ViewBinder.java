/*
 * Connects each view field of a WithdrawActivity to its view in the inflated layout, and clears
 * those fields again. ButterKnife finds this class by its name when WithdrawActivity.onCreate
 * calls ButterKnife.bind(this), and then runs bind; unbind is the reverse step. Both methods cover
 * the same fourteen fields. A field added to one method needs a matching entry in the other and an
 * @Bind annotation in the activity.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;

public class WithdrawActivity$$ViewBinder<T extends WithdrawActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // For each field, findRequiredView looks up the id in source and fails if it is absent,
        // using the quoted field description in its error. castView then converts the view to the
        // field's declared type, for example R.id.sp_withdraw_method to Spinner.
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = (View) finder.findRequiredView(source, R.id.view_background, "field 'viewBackground'");
        // viewBackground is declared as a plain View, so it is assigned without castView.
        target.viewBackground = view;
        view = (View) finder.findRequiredView(source, R.id.tv_current_amount, "field 'tvCurrentAmount'");
        target.tvCurrentAmount = finder.castView(view, R.id.tv_current_amount, "field 'tvCurrentAmount'");
        view = (View) finder.findRequiredView(source, R.id.et_bank_number, "field 'etbanknumber'");
        target.etbanknumber = finder.castView(view, R.id.et_bank_number, "field 'etbanknumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_balance_money, "field 'tvBalanceMoney'");
        target.tvBalanceMoney = finder.castView(view, R.id.tv_balance_money, "field 'tvBalanceMoney'");
        view = (View) finder.findRequiredView(source, R.id.et_input_withdraw, "field 'etInputWithdraw'");
        target.etInputWithdraw = finder.castView(view, R.id.et_input_withdraw, "field 'etInputWithdraw'");
        view = (View) finder.findRequiredView(source, R.id.tv_withdraw_poundage, "field 'tvWithdrawPoundage'");
        target.tvWithdrawPoundage = finder.castView(view, R.id.tv_withdraw_poundage, "field 'tvWithdrawPoundage'");
        view = (View) finder.findRequiredView(source, R.id.ll_tv_withdraw_fee, "field 'llTvWithdrawFee'");
        target.llTvWithdrawFee = finder.castView(view, R.id.ll_tv_withdraw_fee, "field 'llTvWithdrawFee'");
        view = (View) finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = (View) finder.findRequiredView(source, R.id.btn_withdraw_submit, "field 'btnWithdrawSubmit'");
        target.btnWithdrawSubmit = finder.castView(view, R.id.btn_withdraw_submit, "field 'btnWithdrawSubmit'");
        view = (View) finder.findRequiredView(source, R.id.sp_withdraw_method, "field 'spWithdrawMethod'");
        target.spWithdrawMethod = finder.castView(view, R.id.sp_withdraw_method, "field 'spWithdrawMethod'");
        view = (View) finder.findRequiredView(source, R.id.bank_ib, "field 'bankIb'");
        target.bankIb = finder.castView(view, R.id.bank_ib, "field 'bankIb'");
        view = (View) finder.findRequiredView(source, R.id.et_bank_number_name, "field 'etBankNumberName'");
        target.etBankNumberName = finder.castView(view, R.id.et_bank_number_name, "field 'etBankNumberName'");
        view = (View) finder.findRequiredView(source, R.id.ll_bindbanklist, "field 'llBindbanklist'");
        target.llBindbanklist = finder.castView(view, R.id.ll_bindbanklist, "field 'llBindbanklist'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind set, so an unbound activity holds no views; the
        // activity's onDestroy also nulls them itself.
        target.titleBar = null;
        target.viewBackground = null;
        target.tvCurrentAmount = null;
        target.etbanknumber = null;
        target.tvBalanceMoney = null;
        target.etInputWithdraw = null;
        target.tvWithdrawPoundage = null;
        target.llTvWithdrawFee = null;
        target.ll = null;
        target.btnWithdrawSubmit = null;
        target.spWithdrawMethod = null;
        target.bankIb = null;
        target.etBankNumberName = null;
        target.llBindbanklist = null;
    }
}
