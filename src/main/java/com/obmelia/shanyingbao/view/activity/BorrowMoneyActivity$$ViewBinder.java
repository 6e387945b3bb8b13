/*
 * Copies view references from a layout into the fields of a BorrowMoneyActivity, then clears them
 * again. bind looks up each of thirty view ids in the given source through the ButterKnife Finder,
 * casts each view to the type of its matching field and stores it on the target. unbind sets the
 * same thirty fields back to null. The two methods must stay in step: a field added to one needs
 * the same handling in the other, and bind must run before the activity touches its views.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obmelia.shanyingbao.R;

/**
 * The bound T extends BorrowMoneyActivity so the assignments can reach its fields, which have no
 * access modifier and so are visible only from inside this package.
 */
public class BorrowMoneyActivity$$ViewBinder<T extends BorrowMoneyActivity> implements ViewBinder<T> {
  /**
   * Fills the bound fields of target in declaration order, searching source through finder. A
   * failed lookup or cast stops the method part way, leaving earlier fields set and later ones
   * unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each id uses the same two steps. findRequiredView fails with an exception naming the quoted
    // field when the id is missing from the layout. castView then converts the view to the field's
    // declared type and reports the same description if the cast does not fit.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_current_amount, "field 'tvCurrentAmount'");
    target.tvCurrentAmount = finder.castView(view, R.id.tv_current_amount, "field 'tvCurrentAmount'");
    view = finder.findRequiredView(source, R.id.et_input_name, "field 'etInputName'");
    target.etInputName = finder.castView(view, R.id.et_input_name, "field 'etInputName'");
    view = finder.findRequiredView(source, R.id.tv_input_name, "field 'tvInputName'");
    target.tvInputName = finder.castView(view, R.id.tv_input_name, "field 'tvInputName'");
    view = finder.findRequiredView(source, R.id.et_input_cardId, "field 'etInputCardId'");
    target.etInputCardId = finder.castView(view, R.id.et_input_cardId, "field 'etInputCardId'");
    view = finder.findRequiredView(source, R.id.tv_input_cardId, "field 'tvInputCardId'");
    target.tvInputCardId = finder.castView(view, R.id.tv_input_cardId, "field 'tvInputCardId'");
    view = finder.findRequiredView(source, R.id.et_input_bollowmoney_phone, "field 'etInputBollowmoneyPhone'");
    target.etInputBollowmoneyPhone = finder.castView(view, R.id.et_input_bollowmoney_phone, "field 'etInputBollowmoneyPhone'");
    view = finder.findRequiredView(source, R.id.tv_input_bollowmoney_phone, "field 'tvInputBollowmoneyPhone'");
    target.tvInputBollowmoneyPhone = finder.castView(view, R.id.tv_input_bollowmoney_phone, "field 'tvInputBollowmoneyPhone'");
    view = finder.findRequiredView(source, R.id.et_input_bollowmoney_mail, "field 'etInputBollowmoneyMail'");
    target.etInputBollowmoneyMail = finder.castView(view, R.id.et_input_bollowmoney_mail, "field 'etInputBollowmoneyMail'");
    view = finder.findRequiredView(source, R.id.tv_input_bollowmoney_mail, "field 'tvInputBollowmoneyMail'");
    target.tvInputBollowmoneyMail = finder.castView(view, R.id.tv_input_bollowmoney_mail, "field 'tvInputBollowmoneyMail'");
    view = finder.findRequiredView(source, R.id.ll_tv_bollowmoney_mail, "field 'llTvBollowmoneyMail'");
    target.llTvBollowmoneyMail = finder.castView(view, R.id.ll_tv_bollowmoney_mail, "field 'llTvBollowmoneyMail'");
    view = finder.findRequiredView(source, R.id.et_input_borrowmoney_number, "field 'etInputBorrowmoneyNumber'");
    target.etInputBorrowmoneyNumber = finder.castView(view, R.id.et_input_borrowmoney_number, "field 'etInputBorrowmoneyNumber'");
    view = finder.findRequiredView(source, R.id.ll_tv_borrowmoney_number, "field 'llTvBorrowmoneyNumber'");
    target.llTvBorrowmoneyNumber = finder.castView(view, R.id.ll_tv_borrowmoney_number, "field 'llTvBorrowmoneyNumber'");
    view = finder.findRequiredView(source, R.id.et_input_borrowmoney_time, "field 'etInputBorrowmoneyTime'");
    target.etInputBorrowmoneyTime = finder.castView(view, R.id.et_input_borrowmoney_time, "field 'etInputBorrowmoneyTime'");
    // Stored as a Spinner; the activity attaches its adapter of period units to it after binding.
    view = finder.findRequiredView(source, R.id.sp_input_borrowmoney_time, "field 'spInputBorrowmoneyTime'");
    target.spInputBorrowmoneyTime = finder.castView(view, R.id.sp_input_borrowmoney_time, "field 'spInputBorrowmoneyTime'");
    view = finder.findRequiredView(source, R.id.ll_tv_borrowmoney_time, "field 'llTvBorrowmoneyTime'");
    target.llTvBorrowmoneyTime = finder.castView(view, R.id.ll_tv_borrowmoney_time, "field 'llTvBorrowmoneyTime'");
    // Despite the et prefix, the target field is declared as a TextView, so castView yields a
    // TextView here; the activity only reads its text and listens for clicks on it.
    view = finder.findRequiredView(source, R.id.et_input_borrowmoney_lasttime, "field 'etInputBorrowmoneyLasttime'");
    target.etInputBorrowmoneyLasttime = finder.castView(view, R.id.et_input_borrowmoney_lasttime, "field 'etInputBorrowmoneyLasttime'");
    view = finder.findRequiredView(source, R.id.ll_tv_borrowmoney_lasttime, "field 'llTvBorrowmoneyLasttime'");
    target.llTvBorrowmoneyLasttime = finder.castView(view, R.id.ll_tv_borrowmoney_lasttime, "field 'llTvBorrowmoneyLasttime'");
    view = finder.findRequiredView(source, R.id.et_input_withdraw, "field 'etInputWithdraw'");
    target.etInputWithdraw = finder.castView(view, R.id.et_input_withdraw, "field 'etInputWithdraw'");
    view = finder.findRequiredView(source, R.id.ll_tv_withdraw_fee, "field 'llTvWithdrawFee'");
    target.llTvWithdrawFee = finder.castView(view, R.id.ll_tv_withdraw_fee, "field 'llTvWithdrawFee'");
    view = finder.findRequiredView(source, R.id.tv_reg_isagree_protocol, "field 'tvRegIsagreeProtocol'");
    target.tvRegIsagreeProtocol = finder.castView(view, R.id.tv_reg_isagree_protocol, "field 'tvRegIsagreeProtocol'");
    // The agreement check box, whose state the activity reads before any submission.
    view = finder.findRequiredView(source, R.id.cb_reg_isChecked, "field 'cbRegIsChecked'");
    target.cbRegIsChecked = finder.castView(view, R.id.cb_reg_isChecked, "field 'cbRegIsChecked'");
    view = finder.findRequiredView(source, R.id.rl_reg_agreenment, "field 'rlRegAgreenment'");
    target.rlRegAgreenment = finder.castView(view, R.id.rl_reg_agreenment, "field 'rlRegAgreenment'");
    // Cast to WebView; the activity loads HTML text into it and stops its loading on destroy.
    view = finder.findRequiredView(source, R.id.wb_withdraw_memo, "field 'wbWithdrawMemo'");
    target.wbWithdrawMemo = finder.castView(view, R.id.wb_withdraw_memo, "field 'wbWithdrawMemo'");
    view = finder.findRequiredView(source, R.id.ll_withdraw_memo, "field 'llWithdrawMemo'");
    target.llWithdrawMemo = finder.castView(view, R.id.ll_withdraw_memo, "field 'llWithdrawMemo'");
    // The next and submit buttons are bound separately, but the activity sends both through the
    // same validation and submission branch.
    view = finder.findRequiredView(source, R.id.btn_bollowmoney_next, "field 'btnBollowmoneyNext'");
    target.btnBollowmoneyNext = finder.castView(view, R.id.btn_bollowmoney_next, "field 'btnBollowmoneyNext'");
    view = finder.findRequiredView(source, R.id.btn_bollowmoney_submit, "field 'btnBollowmoneySubmit'");
    target.btnBollowmoneySubmit = finder.castView(view, R.id.btn_bollowmoney_submit, "field 'btnBollowmoneySubmit'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.tv_secret_content, "field 'tvSecretContent'");
    target.tvSecretContent = finder.castView(view, R.id.tv_secret_content, "field 'tvSecretContent'");
    view = finder.findRequiredView(source, R.id.tv_second_notice, "field 'tvSecondNotice'");
    target.tvSecondNotice = finder.castView(view, R.id.tv_second_notice, "field 'tvSecondNotice'");
  }

  /**
   * Drops the target's references to its views by nulling the thirty fields bound above; any later
   * use of those fields hits a null reference until bind runs again.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvCurrentAmount = null;
    target.etInputName = null;
    target.tvInputName = null;
    target.etInputCardId = null;
    target.tvInputCardId = null;
    target.etInputBollowmoneyPhone = null;
    target.tvInputBollowmoneyPhone = null;
    target.etInputBollowmoneyMail = null;
    target.tvInputBollowmoneyMail = null;
    target.llTvBollowmoneyMail = null;
    target.etInputBorrowmoneyNumber = null;
    target.llTvBorrowmoneyNumber = null;
    target.etInputBorrowmoneyTime = null;
    target.spInputBorrowmoneyTime = null;
    target.llTvBorrowmoneyTime = null;
    target.etInputBorrowmoneyLasttime = null;
    target.llTvBorrowmoneyLasttime = null;
    target.etInputWithdraw = null;
    target.llTvWithdrawFee = null;
    target.tvRegIsagreeProtocol = null;
    target.cbRegIsChecked = null;
    target.rlRegAgreenment = null;
    target.wbWithdrawMemo = null;
    target.llWithdrawMemo = null;
    target.btnBollowmoneyNext = null;
    target.btnBollowmoneySubmit = null;
    target.ll = null;
    target.tvSecretContent = null;
    target.tvSecondNotice = null;
  }
}
