/*
 * Connects HomeFragment's view fields to the widgets in its inflated layout, and disconnects them
 * again. bind looks up each of the 22 ids in the source, casts the result to the field's declared
 * type and stores it in the fragment; unbind sets the same 22 fields back to null. HomeFragment
 * triggers bind through ButterKnife.bind in onCreateView and unbind through ButterKnife.unbind in
 * onDestroyView. The fields are therefore usable only between those two calls.
 */
package com.obmelia.shanyingbao.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obmelia.shanyingbao.R;

/**
 * Sits in the same package as HomeFragment so it can write the fragment's package-private fields
 * directly. Adding a bound field means adding a lookup-and-cast pair in bind and a null assignment
 * in unbind.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  /**
   * The source is the root view that HomeFragment passes to ButterKnife.bind. Every lookup is
   * required, so a layout lacking any of these ids makes binding fail rather than leave a null
   * field; the quoted text names the field in that error.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup: each view is fetched and cast before the next id is
    // searched.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    // castView converts the view to the field's declared type, here TitleBar. An id that points at
    // a widget of another type fails at this step.
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_newHandText, "field 'tvNewHandText'");
    target.tvNewHandText = finder.castView(view, R.id.tv_newHandText, "field 'tvNewHandText'");
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'tvRate'");
    target.tvRate = finder.castView(view, R.id.tv_rate, "field 'tvRate'");
    view = finder.findRequiredView(source, R.id.tv_termMes, "field 'tvTermMes'");
    target.tvTermMes = finder.castView(view, R.id.tv_termMes, "field 'tvTermMes'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
    target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.iv_closenotice, "field 'ivClosenotice'");
    target.ivClosenotice = finder.castView(view, R.id.iv_closenotice, "field 'ivClosenotice'");
    view = finder.findRequiredView(source, R.id.ll_gonggao, "field 'llGonggao'");
    target.llGonggao = finder.castView(view, R.id.ll_gonggao, "field 'llGonggao'");
    view = finder.findRequiredView(source, R.id.dot_layout, "field 'dotLayout'");
    target.dotLayout = finder.castView(view, R.id.dot_layout, "field 'dotLayout'");
    view = finder.findRequiredView(source, R.id.ll_shuffling_figure, "field 'llShufflingFigure'");
    target.llShufflingFigure = finder.castView(view, R.id.ll_shuffling_figure, "field 'llShufflingFigure'");
    view = finder.findRequiredView(source, R.id.cumulative_investment, "field 'tvCumulativeInvestment'");
    target.tvCumulativeInvestment = finder.castView(view, R.id.cumulative_investment, "field 'tvCumulativeInvestment'");
    view = finder.findRequiredView(source, R.id.tv_usernum, "field 'tvUsernum'");
    target.tvUsernum = finder.castView(view, R.id.tv_usernum, "field 'tvUsernum'");
    view = finder.findRequiredView(source, R.id.tv_rateprecent, "field 'tvRateprecent'");
    target.tvRateprecent = finder.castView(view, R.id.tv_rateprecent, "field 'tvRateprecent'");
    view = finder.findRequiredView(source, R.id.tv_purchase, "field 'tvPurchase'");
    target.tvPurchase = finder.castView(view, R.id.tv_purchase, "field 'tvPurchase'");
    view = finder.findRequiredView(source, R.id.rl_jptj, "field 'rlJptj'");
    target.rlJptj = finder.castView(view, R.id.rl_jptj, "field 'rlJptj'");
    view = finder.findRequiredView(source, R.id.rl_srdz, "field 'rlSrdz'");
    target.rlSrdz = finder.castView(view, R.id.rl_srdz, "field 'rlSrdz'");
    view = finder.findRequiredView(source, R.id.rl_jchd, "field 'rlJchd'");
    target.rlJchd = finder.castView(view, R.id.rl_jchd, "field 'rlJchd'");
    view = finder.findRequiredView(source, R.id.rl_wyjk, "field 'rlWyjk'");
    target.rlWyjk = finder.castView(view, R.id.rl_wyjk, "field 'rlWyjk'");
    view = finder.findRequiredView(source, R.id.tv_aqbz, "field 'tvAqbz'");
    target.tvAqbz = finder.castView(view, R.id.tv_aqbz, "field 'tvAqbz'");
    view = finder.findRequiredView(source, R.id.rl_tzxx, "field 'rlTzxx'");
    target.rlTzxx = finder.castView(view, R.id.rl_tzxx, "field 'rlTzxx'");
    view = finder.findRequiredView(source, R.id.rl_newhand, "field 'rlNewhand'");
    target.rlNewhand = finder.castView(view, R.id.rl_newhand, "field 'rlNewhand'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
  }

  /**
   * Clears every field set in bind, so the fragment drops its references to the destroyed view
   * hierarchy. HomeFragment reaches this through ButterKnife.unbind, after cancelling its timer in
   * onDestroyView.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.tvNewHandText = null;
    target.tvRate = null;
    target.tvTermMes = null;
    target.tvNotice = null;
    target.mViewPager = null;
    target.ivClosenotice = null;
    target.llGonggao = null;
    target.dotLayout = null;
    target.llShufflingFigure = null;
    target.tvCumulativeInvestment = null;
    target.tvUsernum = null;
    target.tvRateprecent = null;
    target.tvPurchase = null;
    target.rlJptj = null;
    target.rlSrdz = null;
    target.rlJchd = null;
    target.rlWyjk = null;
    target.tvAqbz = null;
    target.rlTzxx = null;
    target.rlNewhand = null;
    target.rlBottom = null;
  }
}
