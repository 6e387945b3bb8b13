/*
 * Connects each view field of BorrowMoneyCertificateActivity to the widget with the matching
 * layout id, and clears those fields again. bind looks up every id through the Finder, requires
 * each one to exist, and casts the result to the field's declared type. unbind sets the same 39
 * fields back to null. The two methods must stay in step: a field added to one but not the other
 * is either never set or kept after unbinding. The quoted text passed with each lookup names the
 * field in the error raised when a view is missing or has the wrong type.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obmelia.shanyingbao.R;

public class BorrowMoneyCertificateActivity$$ViewBinder<T extends BorrowMoneyCertificateActivity> implements ViewBinder<T> {
  /**
   * Runs when ButterKnife.bind(this) is called on the activity, which passes the activity as both
   * target and source; source is where the ids are searched. Lookups run in a fixed order:
   * titleBar first, then for each of the twelve certificate slots its ImageView, TextView and
   * FrameLayout, then the submit button and the progress bar. The first missing id throws, so
   * binding stops there and every later field stays unset.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for every lookup. findRequiredView throws rather than returning
    // null, so each castView call below always gets a found view.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    // castView assigns through the field's generic type. A layout widget whose class does not
    // match the field, such as a TextView under an ImageView field, fails here rather than at
    // first use, with the quoted field name in the message.
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    // Each certificate slot binds three views in this order: the iv preview image, the tv text
    // that the activity later reads as the image's file path, and the fl frame that takes the tap.
    // Keeping the iv/tv/fl order for every slot makes a missing entry easy to spot against the
    // matching group of three in unbind.
    view = finder.findRequiredView(source, R.id.iv_cardnumbercert, "field 'ivCardnumbercert'");
    target.ivCardnumbercert = finder.castView(view, R.id.iv_cardnumbercert, "field 'ivCardnumbercert'");
    view = finder.findRequiredView(source, R.id.tv_cardnumbercert, "field 'tvCardnumbercert'");
    target.tvCardnumbercert = finder.castView(view, R.id.tv_cardnumbercert, "field 'tvCardnumbercert'");
    view = finder.findRequiredView(source, R.id.fl_cardnumbercert, "field 'flCardnumbercert'");
    target.flCardnumbercert = finder.castView(view, R.id.fl_cardnumbercert, "field 'flCardnumbercert'");
    view = finder.findRequiredView(source, R.id.iv_workcert, "field 'ivWorkcert'");
    target.ivWorkcert = finder.castView(view, R.id.iv_workcert, "field 'ivWorkcert'");
    view = finder.findRequiredView(source, R.id.tv_workcert, "field 'tvWorkcert'");
    target.tvWorkcert = finder.castView(view, R.id.tv_workcert, "field 'tvWorkcert'");
    view = finder.findRequiredView(source, R.id.fl_workcert, "field 'flWorkcert'");
    target.flWorkcert = finder.castView(view, R.id.fl_workcert, "field 'flWorkcert'");
    view = finder.findRequiredView(source, R.id.iv_creditcert, "field 'ivCreditcert'");
    target.ivCreditcert = finder.castView(view, R.id.iv_creditcert, "field 'ivCreditcert'");
    view = finder.findRequiredView(source, R.id.tv_creditcert, "field 'tvCreditcert'");
    target.tvCreditcert = finder.castView(view, R.id.tv_creditcert, "field 'tvCreditcert'");
    view = finder.findRequiredView(source, R.id.fl_creditcert, "field 'flCreditcert'");
    target.flCreditcert = finder.castView(view, R.id.fl_creditcert, "field 'flCreditcert'");
    view = finder.findRequiredView(source, R.id.iv_incomecert, "field 'ivIncomecert'");
    target.ivIncomecert = finder.castView(view, R.id.iv_incomecert, "field 'ivIncomecert'");
    view = finder.findRequiredView(source, R.id.tv_incomecert, "field 'tvIncomecert'");
    target.tvIncomecert = finder.castView(view, R.id.tv_incomecert, "field 'tvIncomecert'");
    view = finder.findRequiredView(source, R.id.fl_incomecert, "field 'flIncomecert'");
    target.flIncomecert = finder.castView(view, R.id.fl_incomecert, "field 'flIncomecert'");
    view = finder.findRequiredView(source, R.id.iv_housecert, "field 'ivHousecert'");
    target.ivHousecert = finder.castView(view, R.id.iv_housecert, "field 'ivHousecert'");
    view = finder.findRequiredView(source, R.id.tv_housecert, "field 'tvHousecert'");
    target.tvHousecert = finder.castView(view, R.id.tv_housecert, "field 'tvHousecert'");
    view = finder.findRequiredView(source, R.id.fl_housecert, "field 'flHousecert'");
    target.flHousecert = finder.castView(view, R.id.fl_housecert, "field 'flHousecert'");
    view = finder.findRequiredView(source, R.id.iv_buycarcert, "field 'ivBuycarcert'");
    target.ivBuycarcert = finder.castView(view, R.id.iv_buycarcert, "field 'ivBuycarcert'");
    view = finder.findRequiredView(source, R.id.tv_buycarcert, "field 'tvBuycarcert'");
    target.tvBuycarcert = finder.castView(view, R.id.tv_buycarcert, "field 'tvBuycarcert'");
    view = finder.findRequiredView(source, R.id.fl_buycarcert, "field 'flBuycarcert'");
    target.flBuycarcert = finder.castView(view, R.id.fl_buycarcert, "field 'flBuycarcert'");
    view = finder.findRequiredView(source, R.id.iv_marrycert, "field 'ivMarrycert'");
    target.ivMarrycert = finder.castView(view, R.id.iv_marrycert, "field 'ivMarrycert'");
    view = finder.findRequiredView(source, R.id.tv_marrycert, "field 'tvMarrycert'");
    target.tvMarrycert = finder.castView(view, R.id.tv_marrycert, "field 'tvMarrycert'");
    view = finder.findRequiredView(source, R.id.fl_marrycert, "field 'flMarrycert'");
    target.flMarrycert = finder.castView(view, R.id.fl_marrycert, "field 'flMarrycert'");
    view = finder.findRequiredView(source, R.id.iv_degreecert, "field 'ivDegreecert'");
    target.ivDegreecert = finder.castView(view, R.id.iv_degreecert, "field 'ivDegreecert'");
    view = finder.findRequiredView(source, R.id.tv_degreecert, "field 'tvDegreecert'");
    target.tvDegreecert = finder.castView(view, R.id.tv_degreecert, "field 'tvDegreecert'");
    view = finder.findRequiredView(source, R.id.fl_degreecert, "field 'flDegreecert'");
    target.flDegreecert = finder.castView(view, R.id.fl_degreecert, "field 'flDegreecert'");
    view = finder.findRequiredView(source, R.id.iv_jobtitlecert, "field 'ivJobtitlecert'");
    target.ivJobtitlecert = finder.castView(view, R.id.iv_jobtitlecert, "field 'ivJobtitlecert'");
    view = finder.findRequiredView(source, R.id.tv_jobtitlecert, "field 'tvJobtitlecert'");
    target.tvJobtitlecert = finder.castView(view, R.id.tv_jobtitlecert, "field 'tvJobtitlecert'");
    view = finder.findRequiredView(source, R.id.fl_jobtitlecert, "field 'flJobtitlecert'");
    target.flJobtitlecert = finder.castView(view, R.id.fl_jobtitlecert, "field 'flJobtitlecert'");
    view = finder.findRequiredView(source, R.id.iv_phonecert, "field 'ivPhonecert'");
    target.ivPhonecert = finder.castView(view, R.id.iv_phonecert, "field 'ivPhonecert'");
    view = finder.findRequiredView(source, R.id.tv_phonecert, "field 'tvPhonecert'");
    target.tvPhonecert = finder.castView(view, R.id.tv_phonecert, "field 'tvPhonecert'");
    view = finder.findRequiredView(source, R.id.fl_phonecert, "field 'flPhonecert'");
    target.flPhonecert = finder.castView(view, R.id.fl_phonecert, "field 'flPhonecert'");
    view = finder.findRequiredView(source, R.id.iv_microblogcert, "field 'ivMicroblogcert'");
    target.ivMicroblogcert = finder.castView(view, R.id.iv_microblogcert, "field 'ivMicroblogcert'");
    view = finder.findRequiredView(source, R.id.tv_microblogcert, "field 'tvMicroblogcert'");
    target.tvMicroblogcert = finder.castView(view, R.id.tv_microblogcert, "field 'tvMicroblogcert'");
    view = finder.findRequiredView(source, R.id.fl_microblogcert, "field 'flMicroblogcert'");
    target.flMicroblogcert = finder.castView(view, R.id.fl_microblogcert, "field 'flMicroblogcert'");
    view = finder.findRequiredView(source, R.id.iv_residecert, "field 'ivResidecert'");
    target.ivResidecert = finder.castView(view, R.id.iv_residecert, "field 'ivResidecert'");
    view = finder.findRequiredView(source, R.id.tv_residecert, "field 'tvResidecert'");
    target.tvResidecert = finder.castView(view, R.id.tv_residecert, "field 'tvResidecert'");
    view = finder.findRequiredView(source, R.id.fl_residecert, "field 'flResidecert'");
    target.flResidecert = finder.castView(view, R.id.fl_residecert, "field 'flResidecert'");
    // The submit button and the progress bar are bound last, after all twelve slots. The
    // activity's submit handling reads both of them together with every slot's iv and tv fields.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.pg_progress, "field 'pgProgress'");
    target.pgProgress = finder.castView(view, R.id.pg_progress, "field 'pgProgress'");
  }

  /**
   * Sets every field that bind assigned back to null, in the same order, so the activity holds no
   * view references after unbinding. Any use of these fields afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.ivCardnumbercert = null;
    target.tvCardnumbercert = null;
    target.flCardnumbercert = null;
    target.ivWorkcert = null;
    target.tvWorkcert = null;
    target.flWorkcert = null;
    target.ivCreditcert = null;
    target.tvCreditcert = null;
    target.flCreditcert = null;
    target.ivIncomecert = null;
    target.tvIncomecert = null;
    target.flIncomecert = null;
    target.ivHousecert = null;
    target.tvHousecert = null;
    target.flHousecert = null;
    target.ivBuycarcert = null;
    target.tvBuycarcert = null;
    target.flBuycarcert = null;
    target.ivMarrycert = null;
    target.tvMarrycert = null;
    target.flMarrycert = null;
    target.ivDegreecert = null;
    target.tvDegreecert = null;
    target.flDegreecert = null;
    target.ivJobtitlecert = null;
    target.tvJobtitlecert = null;
    target.flJobtitlecert = null;
    target.ivPhonecert = null;
    target.tvPhonecert = null;
    target.flPhonecert = null;
    target.ivMicroblogcert = null;
    target.tvMicroblogcert = null;
    target.flMicroblogcert = null;
    target.ivResidecert = null;
    target.tvResidecert = null;
    target.flResidecert = null;
    target.btnSubmit = null;
    target.pgProgress = null;
  }
}
