/*
 * Copies the twelve views ProBuyActivity needs from its layout into the activity's fields, and
 * clears them again on unbind.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obmelia.shanyingbao.R;

/**
 * T is the activity type whose fields are written directly here, so those fields must be visible
 * from this package.
 */
public class ProBuyActivity$$ViewBinder<T extends ProBuyActivity> implements ViewBinder<T> {
  /**
   * Each pair makes a required lookup of the id in source, then casts the view to the declared
   * type of the target field. The quoted field name goes into the error raised when either step
   * fails.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_QTJE, "field 'tvQTJE'");
    target.tvQTJE = finder.castView(view, R.id.tv_QTJE, "field 'tvQTJE'");
    view = finder.findRequiredView(source, R.id.tv_KTJE, "field 'tvKTJE'");
    target.tvKTJE = finder.castView(view, R.id.tv_KTJE, "field 'tvKTJE'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.et_inputamount, "field 'etInputamount'");
    target.etInputamount = finder.castView(view, R.id.et_inputamount, "field 'etInputamount'");
    view = finder.findRequiredView(source, R.id.tv_YQSY, "field 'tvYQSY'");
    target.tvYQSY = finder.castView(view, R.id.tv_YQSY, "field 'tvYQSY'");
    view = finder.findRequiredView(source, R.id.tv_HXCZ, "field 'tvHXCZ'");
    target.tvHXCZ = finder.castView(view, R.id.tv_HXCZ, "field 'tvHXCZ'");
    view = finder.findRequiredView(source, R.id.rl_hongbao, "field 'rlHongbao'");
    target.rlHongbao = finder.castView(view, R.id.rl_hongbao, "field 'rlHongbao'");
    view = finder.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi'");
    target.tvXieyi = finder.castView(view, R.id.tv_xieyi, "field 'tvXieyi'");
    view = finder.findRequiredView(source, R.id.iv_gou, "field 'ivGou'");
    target.ivGou = finder.castView(view, R.id.iv_gou, "field 'ivGou'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view = finder.findRequiredView(source, R.id.tv_red_amount, "field 'tvRedAmount'");
    target.tvRedAmount = finder.castView(view, R.id.tv_red_amount, "field 'tvRedAmount'");
  }

  /**
   * Nulls exactly the twelve fields that bind set, so the activity holds no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvQTJE = null;
    target.tvKTJE = null;
    target.tvMoney = null;
    target.etInputamount = null;
    target.tvYQSY = null;
    target.tvHXCZ = null;
    target.rlHongbao = null;
    target.tvXieyi = null;
    target.ivGou = null;
    target.btnCommit = null;
    target.tvRedAmount = null;
  }
}
