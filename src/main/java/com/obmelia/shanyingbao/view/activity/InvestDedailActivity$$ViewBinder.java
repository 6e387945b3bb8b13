/*
 * Binds the views of InvestDedailActivity: ButterKnife.bind(this) in that activity's onCreate
 * resolves to this ViewBinder. Its bind looks up each view id in the source and stores the view in
 * the matching package-visible field, and its unbind clears the same seventeen fields. Each lookup
 * pairs findRequiredView with castView. A missing id or a view of the wrong type therefore fails
 * at bind time with a message naming the field, rather than later as a null or a
 * ClassCastException inside initViews or onClick.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obmelia.shanyingbao.R;

public class InvestDedailActivity$$ViewBinder<T extends com.obmelia.shanyingbao.view.activity.InvestDedailActivity> implements ViewBinder<T> {
  /**
   * bind fills each of the seventeen fields in turn, and every field it touches is non-null once
   * it returns.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One scratch View is reused for every lookup. It holds the raw result until castView narrows
    // it to the field's declared type: TextView, ImageView, RelativeLayout, LinearLayout or
    // TitleBar.
    View view;
    // findRequiredView searches the source, here the activity, for the id. The quoted description
    // is used only in the error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.tv_borrowCaption, "field 'tvBorrowCaption'");
    target.tvBorrowCaption = finder.castView(view, R.id.tv_borrowCaption, "field 'tvBorrowCaption'");
    view = finder.findRequiredView(source, R.id.tv_borrowApr, "field 'tvBorrowApr'");
    target.tvBorrowApr = finder.castView(view, R.id.tv_borrowApr, "field 'tvBorrowApr'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tv_interest, "field 'tvInterest'");
    target.tvInterest = finder.castView(view, R.id.tv_interest, "field 'tvInterest'");
    view = finder.findRequiredView(source, R.id.tv_payName, "field 'tvPayName'");
    target.tvPayName = finder.castView(view, R.id.tv_payName, "field 'tvPayName'");
    view = finder.findRequiredView(source, R.id.iv_symx, "field 'ivSymx'");
    target.ivSymx = finder.castView(view, R.id.iv_symx, "field 'ivSymx'");
    view = finder.findRequiredView(source, R.id.rl_paidAmount, "field 'rlPaidAmount'");
    target.rlPaidAmount = finder.castView(view, R.id.rl_paidAmount, "field 'rlPaidAmount'");
    view = finder.findRequiredView(source, R.id.iv_symx_notPaidAmount, "field 'ivSymxNotPaidAmount'");
    target.ivSymxNotPaidAmount = finder.castView(view, R.id.iv_symx_notPaidAmount, "field 'ivSymxNotPaidAmount'");
    view = finder.findRequiredView(source, R.id.rl_notPaidAmount, "field 'rlNotPaidAmount'");
    target.rlNotPaidAmount = finder.castView(view, R.id.rl_notPaidAmount, "field 'rlNotPaidAmount'");
    view = finder.findRequiredView(source, R.id.tv_termTotal_text, "field 'tvTermTotalText'");
    target.tvTermTotalText = finder.castView(view, R.id.tv_termTotal_text, "field 'tvTermTotalText'");
    view = finder.findRequiredView(source, R.id.tv_termTotal, "field 'tvTermTotal'");
    target.tvTermTotal = finder.castView(view, R.id.tv_termTotal, "field 'tvTermTotal'");
    view = finder.findRequiredView(source, R.id.tv_purchase_contract_text, "field 'tvPurchaseContractText'");
    target.tvPurchaseContractText = finder.castView(view, R.id.tv_purchase_contract_text, "field 'tvPurchaseContractText'");
    view = finder.findRequiredView(source, R.id.iv_symx_purchase_contract, "field 'ivSymxPurchaseContract'");
    target.ivSymxPurchaseContract = finder.castView(view, R.id.iv_symx_purchase_contract, "field 'ivSymxPurchaseContract'");
    view = finder.findRequiredView(source, R.id.rl_purchase_contract, "field 'rlPurchaseContract'");
    target.rlPurchaseContract = finder.castView(view, R.id.rl_purchase_contract, "field 'rlPurchaseContract'");
    view = finder.findRequiredView(source, R.id.ll_paidAmount_mx, "field 'llPaidAmountMx'");
    target.llPaidAmountMx = finder.castView(view, R.id.ll_paidAmount_mx, "field 'llPaidAmountMx'");
    view = finder.findRequiredView(source, R.id.ll_notPaidAmount_mx, "field 'llNotPaidAmountMx'");
    target.llNotPaidAmountMx = finder.castView(view, R.id.ll_notPaidAmount_mx, "field 'llNotPaidAmountMx'");
    // title_bar is bound last although the activity declares it second. The order here does not
    // matter because each lookup is independent of the others.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.title_bar = finder.castView(view, R.id.title_bar, "field 'title_bar'");
  }

  /**
   * unbind only drops the references. It does not touch view state, click listeners or the child
   * rows that initViews adds to llPaidAmountMx and llNotPaidAmountMx.
   */
  @Override
  public void unbind(T target) {
    target.tvBorrowCaption = null;
    target.tvBorrowApr = null;
    target.tvAmount = null;
    target.tvInterest = null;
    target.tvPayName = null;
    target.ivSymx = null;
    target.rlPaidAmount = null;
    target.ivSymxNotPaidAmount = null;
    target.rlNotPaidAmount = null;
    target.tvTermTotalText = null;
    target.tvTermTotal = null;
    target.tvPurchaseContractText = null;
    target.ivSymxPurchaseContract = null;
    target.rlPurchaseContract = null;
    target.llPaidAmountMx = null;
    target.llNotPaidAmountMx = null;
    target.title_bar = null;
  }
}
