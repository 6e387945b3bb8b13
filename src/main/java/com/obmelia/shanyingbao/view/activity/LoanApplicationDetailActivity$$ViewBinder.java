/*
 * Fills the view fields of LoanApplicationDetailActivity from its inflated layout, and clears them
 * again. bind looks up each field's view by id through the ButterKnife Finder and casts it to the
 * field's type. unbind sets the same thirteen fields back to null, so the activity holds no views
 * afterwards. The id-and-field pairs must match the @Bind annotations in the activity.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obmelia.shanyingbao.R;

public class LoanApplicationDetailActivity$$ViewBinder<T extends LoanApplicationDetailActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing from the layout, putting the quoted field
   * description in the message, so every listed view must exist. castView fails the same way when
   * a view has the wrong type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // Reused as scratch space for each lookup.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.title_bar = finder.castView(view, R.id.title_bar, "field 'title_bar'");
    view = finder.findRequiredView(source, R.id.tv_caption, "field 'tvCaption'");
    target.tvCaption = finder.castView(view, R.id.tv_caption, "field 'tvCaption'");
    view = finder.findRequiredView(source, R.id.tv_realName, "field 'tvRealName'");
    target.tvRealName = finder.castView(view, R.id.tv_realName, "field 'tvRealName'");
    view = finder.findRequiredView(source, R.id.tv_idcardNum, "field 'tvIdcardNum'");
    target.tvIdcardNum = finder.castView(view, R.id.tv_idcardNum, "field 'tvIdcardNum'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tv_termId, "field 'tvTermId'");
    target.tvTermId = finder.castView(view, R.id.tv_termId, "field 'tvTermId'");
    view = finder.findRequiredView(source, R.id.tv_termName, "field 'tvTermName'");
    target.tvTermName = finder.castView(view, R.id.tv_termName, "field 'tvTermName'");
    view = finder.findRequiredView(source, R.id.tv_lastLoanDate, "field 'tvLastLoanDate'");
    target.tvLastLoanDate = finder.castView(view, R.id.tv_lastLoanDate, "field 'tvLastLoanDate'");
    view = finder.findRequiredView(source, R.id.tv_purpose, "field 'tvPurpose'");
    target.tvPurpose = finder.castView(view, R.id.tv_purpose, "field 'tvPurpose'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.tv_verifyRemark, "field 'tvVerifyRemark'");
    target.tvVerifyRemark = finder.castView(view, R.id.tv_verifyRemark, "field 'tvVerifyRemark'");
    view = finder.findRequiredView(source, R.id.rl_certificated_information, "field 'rlCertificatedInformation'");
    target.rlCertificatedInformation = finder.castView(view, R.id.rl_certificated_information, "field 'rlCertificatedInformation'");
  }

  /**
   * Runs when the bindings are released. Afterwards any access to these fields from the activity
   * finds null.
   */
  @Override public void unbind(T target) {
    target.title_bar = null;
    target.tvCaption = null;
    target.tvRealName = null;
    target.tvIdcardNum = null;
    target.tvEmail = null;
    target.tvAmount = null;
    target.tvTermId = null;
    target.tvTermName = null;
    target.tvLastLoanDate = null;
    target.tvPurpose = null;
    target.tvMobile = null;
    target.tvVerifyRemark = null;
    target.rlCertificatedInformation = null;
  }
}
