/*
 * Copies three required views from the InvestActivity layout, the title bar, the pull-to-refresh
 * list and the no-data text, into target fields by id, failing with the named field if one is
 * missing. unbind nulls the same three fields, so the activity keeps no bound view references.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;

public class InvestActivity$$ViewBinder<T extends InvestActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
		target.title_bar = finder.castView(view, R.id.title_bar, "field 'title_bar'");
		view = finder.findRequiredView(source, R.id.plv_invest, "field 'plvInvest'");
		target.plvInvest = finder.castView(view, R.id.plv_invest, "field 'plvInvest'");
		view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
		target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
	}

	@Override
	public void unbind(T target) {
		target.title_bar = null;
		target.plvInvest = null;
		target.tvData = null;
	}

}
