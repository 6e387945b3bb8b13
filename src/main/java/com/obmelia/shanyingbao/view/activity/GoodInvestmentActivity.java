/*
 * Shows a list of events under a title bar. initViews first fills investments from the
 * GoodInvestmentDao cache and attaches an adapter when the cache has entries. It then asks
 * SpecialPagePresenter to load pages. showGoodInvestList, the GoodInvestView callback, replaces
 * the list contents with non-empty results and either creates the adapter or notifies the existing
 * one. onDestroy drops references before calling super.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.GoodInvestmentData;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.cache.GoodInvestmentDao;
import com.obmelia.shanyingbao.presenter.SpecialPagePresenter;
import com.obmelia.shanyingbao.view.contract.GoodInvestView;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class GoodInvestmentActivity extends BaseActivity implements GoodInvestView {

	@Bind(R.id.title_bar)
	TitleBar title_bar;
	@Bind(R.id.good_investment_ll)
	ListView good_investment_ll;
	@Bind(R.id.txt_nodata)
	TextView txt_nodata;

	/**
	 * The adapter is constructed with this same list; updates clear and refill it in place and
	 * then notify the adapter.
	 */
	public List<GoodInvestmentData> investments;
	SpecialPagePresenter presenter;
	GoodInvestmentAdapter adapter;
	DisplayImageOptions displayOptions;
	ImageLoader imageLoader;
	GoodInvestmentDao investmentDao;

	@Override
	public void handleIntentExtras(Bundle extras) {

	}

	@Override
	public void initViews() {
		title_bar.setTitle_text("精彩活动");
		title_bar.setPadding(-10, 0, 15, 0);
		title_bar.setLeft_tv_IsVisibility(true);
		title_bar.setRight_tv_IsVisibility(true);
		title_bar.setTopBarClickListener(new GoodInvestmentTitleListener(this));
		investmentDao = new GoodInvestmentDao(this);
		investments = new ArrayList<>();
		// Cached entries fill investments and are set on the list view before the presenter
		// request starts.
		loadLocalData();
		presenter = new SpecialPagePresenter(this, this);
		presenter.loadSpecialPages();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_good_investment;
	}

	@Override
	protected boolean isSlideAnimation() {
		return true;
	}

	@Override
	protected Direction getTransitionDirection() {
		return Direction.RIGHT;
	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showGoodInvestList(Context context, List<GoodInvestmentData> datas) {
		// Null or empty data only shows the no-data text; cached rows already shown stay, and
		// txt_nodata is never hidden again in this class.
		if (datas != null && !datas.isEmpty()) {
			this.investments.clear();
			this.investments.addAll(datas);
			// The adapter is still null when the cache was empty, so the first non-empty result
			// creates it; later results only notify.
			if (this.adapter == null) {
				this.adapter = new GoodInvestmentAdapter(this, investments);
				this.good_investment_ll.setAdapter(this.adapter);
			} else {
				adapter.notifyDataSetChanged();
			}
		} else {
			this.txt_nodata.setVisibility(View.VISIBLE);
		}
	}

	// Uses the cached list from the local database when it has entries
	public void loadLocalData() {
		List<GoodInvestmentData> infos = investmentDao.getGoods();
		// getGoods must return a non-null list, since size() is read without a check; an empty
		// cache leaves adapter null.
		if (infos.size() > 0) {
			investments.addAll(infos);
			adapter = new GoodInvestmentAdapter(this, investments);
			good_investment_ll.setAdapter(adapter);
		}
	}

	@Override
	protected void onDestroy() {
		// References are dropped before super.onDestroy runs.
		this.good_investment_ll = null;
		this.investments = null;
		this.presenter = null;
		this.title_bar = null;
		this.txt_nodata = null;
		this.adapter = null;
		this.displayOptions = null;
		this.investmentDao = null;

		// The image loader's memory and disk caches are cleared only when one has been set.
		if (this.imageLoader != null) {
			this.imageLoader.clearMemoryCache();
			this.imageLoader.clearDiskCache();
		}
		System.gc();
		this.imageLoader = null;
		super.onDestroy();
	}

}
