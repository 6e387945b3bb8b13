/*
 * Finds the list view, title bar and no-data text by id and assigns them to the activity's fields,
 * casting each to its type. Every lookup is required, so a missing id fails at binding. unbind
 * clears the same three fields.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;

public class GoodInvestmentActivity$$ViewBinder<T extends GoodInvestmentActivity>
				implements ButterKnife.ViewBinder<T>{

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for each find-then-cast pair; the quoted name only labels the error
		// message.
		View view;
		view = (View) finder.findRequiredView(source,R.id.good_investment_ll,"field 'good_investment_ll'");
		target.good_investment_ll = finder.castView(view,R.id.good_investment_ll,"field 'good_investment_ll'");
		view = (View) finder.findRequiredView(source,R.id.title_bar,"field 'title_bar'");
		target.title_bar = finder.castView(view,R.id.title_bar,"field 'title_bar'");
		view = (View) finder.findRequiredView(source,R.id.txt_nodata,"field 'txt_nodata'");
		target.txt_nodata = finder.castView(view,R.id.txt_nodata,"field 'txt_nodata'");
	}

	@Override
	public void unbind(T target) {
		// Nulls all three bound fields so the activity holds no view reference after unbinding.
		target.good_investment_ll = null;
		target.title_bar = null;
		target.txt_nodata = null;
	}
}
