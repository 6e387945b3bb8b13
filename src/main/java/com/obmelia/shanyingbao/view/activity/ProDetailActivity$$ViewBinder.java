/*
 * Connects each @Bind-annotated view field of ProDetailActivity to its view in the activity's
 * layout, and clears those fields again. bind looks up every id through the Butter Knife Finder
 * against the source, casts the result to the field's declared type and stores it on the target;
 * unbind sets the same 37 fields back to null. ButterKnife.bind(this) in
 * ProDetailActivity.onCreate reaches this class, so the activity's view fields hold views only
 * from that call until unbind.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;

// Generated code from Butter Knife. Do not modify!
public class ProDetailActivity$$ViewBinder<T extends com.obmelia.shanyingbao.view.activity.ProDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines first finds the view by id in source, then casts it and assigns it to the
   * target field. The quoted "field '...'" text only labels the field in the error Butter Knife
   * raises when a required view is absent or has the wrong type. Binding therefore fails at the
   * first id the inflated layout lacks.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The Finder decides how the id is looked up in source; for an activity target that is the
    // activity's own view hierarchy.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    // castView casts to the declared type of titleBar (TitleBar), so a layout view of another
    // class fails here rather than at first use.
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_proName, "field 'tvProName'");
    target.tvProName = finder.castView(view, R.id.tv_proName, "field 'tvProName'");
    view = finder.findRequiredView(source, R.id.tv_proRepay, "field 'tvProRepay'");
    target.tvProRepay = finder.castView(view, R.id.tv_proRepay, "field 'tvProRepay'");
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'tvRate'");
    target.tvRate = finder.castView(view, R.id.tv_rate, "field 'tvRate'");
    view = finder.findRequiredView(source, R.id.tv_term, "field 'tvTerm'");
    target.tvTerm = finder.castView(view, R.id.tv_term, "field 'tvTerm'");
    view = finder.findRequiredView(source, R.id.tv_termName, "field 'tvTermName'");
    target.tvTermName = finder.castView(view, R.id.tv_termName, "field 'tvTermName'");
    view = finder.findRequiredView(source, R.id.the_rest_of, "field 'theRestOf'");
    target.theRestOf = finder.castView(view, R.id.the_rest_of, "field 'theRestOf'");
    view = finder.findRequiredView(source, R.id.rl_the_rest_of, "field 'rlTheRestOf'");
    target.rlTheRestOf = finder.castView(view, R.id.rl_the_rest_of, "field 'rlTheRestOf'");
    view = finder.findRequiredView(source, R.id.restTime, "field 'restTime'");
    target.restTime = finder.castView(view, R.id.restTime, "field 'restTime'");
    view = finder.findRequiredView(source, R.id.progressbar_detail, "field 'progressbarDetail'");
    target.progressbarDetail = finder.castView(view, R.id.progressbar_detail, "field 'progressbarDetail'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tv_KTJE, "field 'tvKTJE'");
    target.tvKTJE = finder.castView(view, R.id.tv_KTJE, "field 'tvKTJE'");
    view = finder.findRequiredView(source, R.id.tv_financing_amount, "field 'tvFinancingAmount'");
    target.tvFinancingAmount = finder.castView(view, R.id.tv_financing_amount, "field 'tvFinancingAmount'");
    view = finder.findRequiredView(source, R.id.tv_financing, "field 'tvFinancing'");
    target.tvFinancing = finder.castView(view, R.id.tv_financing, "field 'tvFinancing'");
    view = finder.findRequiredView(source, R.id.rl_amount, "field 'rlAmount'");
    target.rlAmount = finder.castView(view, R.id.rl_amount, "field 'rlAmount'");
    view = finder.findRequiredView(source, R.id.tv_purchase_records, "field 'tvPurchaseRecords'");
    target.tvPurchaseRecords = finder.castView(view, R.id.tv_purchase_records, "field 'tvPurchaseRecords'");
    view = finder.findRequiredView(source, R.id.rl_purchase_records, "field 'rlPurchaseRecords'");
    target.rlPurchaseRecords = finder.castView(view, R.id.rl_purchase_records, "field 'rlPurchaseRecords'");
    view = finder.findRequiredView(source, R.id.tv_product_details, "field 'tvProductDetails'");
    target.tvProductDetails = finder.castView(view, R.id.tv_product_details, "field 'tvProductDetails'");
    view = finder.findRequiredView(source, R.id.rl_product_details, "field 'rlProductDetails'");
    target.rlProductDetails = finder.castView(view, R.id.rl_product_details, "field 'rlProductDetails'");
    view = finder.findRequiredView(source, R.id.tv_repayment_date, "field 'tvRepaymentDate'");
    target.tvRepaymentDate = finder.castView(view, R.id.tv_repayment_date, "field 'tvRepaymentDate'");
    view = finder.findRequiredView(source, R.id.rl_repayment_date, "field 'rlRepaymentDate'");
    target.rlRepaymentDate = finder.castView(view, R.id.rl_repayment_date, "field 'rlRepaymentDate'");
    view = finder.findRequiredView(source, R.id.tv_product_schedule, "field 'tvProductSchedule'");
    target.tvProductSchedule = finder.castView(view, R.id.tv_product_schedule, "field 'tvProductSchedule'");
    view = finder.findRequiredView(source, R.id.rl_project_information, "field 'rlProjectInformation'");
    target.rlProjectInformation = finder.castView(view, R.id.rl_project_information, "field 'rlProjectInformation'");
    // Both buttons are bound. updateActionButton then chooses which one is visible, and only
    // roundButton gets a click listener.
    view = finder.findRequiredView(source, R.id.roundButton, "field 'roundButton'");
    target.roundButton = finder.castView(view, R.id.roundButton, "field 'roundButton'");
    view = finder.findRequiredView(source, R.id.roundBtnGray, "field 'roundBtnGray'");
    target.roundBtnGray = finder.castView(view, R.id.roundBtnGray, "field 'roundBtnGray'");
    view = finder.findRequiredView(source, R.id.iv_proDetail, "field 'ivProDetail'");
    target.ivProDetail = finder.castView(view, R.id.iv_proDetail, "field 'ivProDetail'");
    view = finder.findRequiredView(source, R.id.iv_ProRepay, "field 'ivProRepay'");
    target.ivProRepay = finder.castView(view, R.id.iv_ProRepay, "field 'ivProRepay'");
    view = finder.findRequiredView(source, R.id.iv_ProRes, "field 'ivProRes'");
    target.ivProRes = finder.castView(view, R.id.iv_ProRes, "field 'ivProRes'");
    view = finder.findRequiredView(source, R.id.ll_zhankai01, "field 'llZhankai01'");
    target.llZhankai01 = finder.castView(view, R.id.ll_zhankai01, "field 'llZhankai01'");
    view = finder.findRequiredView(source, R.id.ll_zhankai02, "field 'llZhankai02'");
    target.llZhankai02 = finder.castView(view, R.id.ll_zhankai02, "field 'llZhankai02'");
    // drawView is the custom DrawView that showBorrowStatus later feeds with the status and times.
    view = finder.findRequiredView(source, R.id.drawView, "field 'drawView'");
    target.drawView = finder.castView(view, R.id.drawView, "field 'drawView'");
    view = finder.findRequiredView(source, R.id.rl_ProProcess, "field 'rlProProcess'");
    target.rlProProcess = finder.castView(view, R.id.rl_ProProcess, "field 'rlProProcess'");
    view = finder.findRequiredView(source, R.id.tv_online, "field 'tvOnline'");
    target.tvOnline = finder.castView(view, R.id.tv_online, "field 'tvOnline'");
    view = finder.findRequiredView(source, R.id.tv_raise, "field 'tvRaise'");
    target.tvRaise = finder.castView(view, R.id.tv_raise, "field 'tvRaise'");
    view = finder.findRequiredView(source, R.id.tv_loan, "field 'tvLoan'");
    target.tvLoan = finder.castView(view, R.id.tv_loan, "field 'tvLoan'");
    view = finder.findRequiredView(source, R.id.tv_repayment, "field 'tvRepayment'");
    target.tvRepayment = finder.castView(view, R.id.tv_repayment, "field 'tvRepayment'");
    // View3 is declared as a plain View, so the found view is stored without castView.
    view = finder.findRequiredView(source, R.id.view_3, "field 'View3'");
    target.View3 = view;
  }

  /**
   * Clears the same 37 fields that bind filled, in the same order. After this call any activity
   * code that touches a bound view throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvProName = null;
    target.tvProRepay = null;
    target.tvRate = null;
    target.tvTerm = null;
    target.tvTermName = null;
    target.theRestOf = null;
    target.rlTheRestOf = null;
    target.restTime = null;
    target.progressbarDetail = null;
    target.tvAmount = null;
    target.tvKTJE = null;
    target.tvFinancingAmount = null;
    target.tvFinancing = null;
    target.rlAmount = null;
    target.tvPurchaseRecords = null;
    target.rlPurchaseRecords = null;
    target.tvProductDetails = null;
    target.rlProductDetails = null;
    target.tvRepaymentDate = null;
    target.rlRepaymentDate = null;
    target.tvProductSchedule = null;
    target.rlProjectInformation = null;
    target.roundButton = null;
    target.roundBtnGray = null;
    target.ivProDetail = null;
    target.ivProRepay = null;
    target.ivProRes = null;
    target.llZhankai01 = null;
    target.llZhankai02 = null;
    target.drawView = null;
    target.rlProProcess = null;
    target.tvOnline = null;
    target.tvRaise = null;
    target.tvLoan = null;
    target.tvRepayment = null;
    target.View3 = null;
  }
}
