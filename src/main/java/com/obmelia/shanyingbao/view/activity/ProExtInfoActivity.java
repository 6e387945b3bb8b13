/*
 * Shows the images and certificates attached to one borrow record in a grid, with a no-data panel
 * when there is nothing to show. handleIntentExtras takes the borrowId, and initViews builds a
 * BorrowExtInfoPresenter and asks it to load that record. showExtInfo, the ExtInfoView callback,
 * turns the record's image and certificate entries into thumbnail and full-size URL lists for an
 * ImageGridAdapter2. hideLoading shows the no-data panel and wires its tips button to a
 * ProExtInfoClickListener.
 */
package com.obmelia.shanyingbao.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.ProExtInfoBean;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.presenter.BorrowExtInfoPresenter;
import com.obmelia.shanyingbao.view.adapter.ImageGridAdapter2;
import com.obmelia.shanyingbao.view.contract.ExtInfoView;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.util.ArrayList;

public class ProExtInfoActivity extends BaseActivity implements ExtInfoView{

	@Bind(R.id.title_bar)
	TitleBar titleBar;
	
	@Bind(R.id.gridview)
	GridView gridview;

	BorrowExtInfoPresenter presenter;
	
	private ImageGridAdapter2 gridAdapter;
	/**
	 * Parallel to thumbUrls: index i of both lists refers to the same entry, with image entries
	 * first and certificates after them.
	 */
	private ArrayList<String> imageUrls;
	private ArrayList<String> thumbUrls;
	String borrowId;
	
	@Bind(R.id.tv_notice)
	TextView tvNotice;

	@Bind(R.id.btn_tips)
	Button btnTips;
	
	@Bind(R.id.rl_noData)
	RelativeLayout rlNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
	
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(presenter != null) {
        	presenter = null;
        }
        if(gridAdapter != null) {
        	gridAdapter = null;
        }
    }

    
	@Override
	public void showExtInfo(ProExtInfoBean.ProExtInfo extinfo) {

		// Both lists are created together on the first call and afterwards only cleared. The
		// adapter built from them therefore keeps seeing the same list objects when they are
		// refilled.
		if (imageUrls == null || thumbUrls == null) {
			imageUrls = new ArrayList<String>();
			thumbUrls = new ArrayList<String>();
		} else {
			imageUrls.clear();
			thumbUrls.clear();
		}
		
		// With no image entries the no-data panel is shown; if certList has entries, the loop
		// below hides it again.
		if (extinfo.imageList.size()==0 || extinfo == null) {
			hideLoading();
		}
		
		// thumbnails always use data1; the full image falls back to data1 when data2 is missing
		if (extinfo.imageList.size()>0) {
			rlNoData.setVisibility(View.GONE);
			for (int i=0; i < extinfo.imageList.size(); i++) {
				thumbUrls.add("http://www.appserver.example" + extinfo.imageList.get(i).data1);
				if (extinfo.imageList.get(i).data2 == null) {
					imageUrls.add("http://www.appserver.example" + extinfo.imageList.get(i).data1);
				}else {
					imageUrls.add("http://www.appserver.example" + extinfo.imageList.get(i).data2);
				}
			}
		}
		
		// Certificates are appended after the images. With 2 images and 1 certificate, thumbUrls
		// holds 3 URLs and the certificate sits at index 2.
		if (extinfo.certList.size()>0) {
			rlNoData.setVisibility(View.GONE);
			for (int i=0; i < extinfo.certList.size(); i++) {
				thumbUrls.add("http://www.appserver.example" + extinfo.certList.get(i).data1);
				if (extinfo.certList.get(i).data2 == null) {
					imageUrls.add("http://www.appserver.example" + extinfo.certList.get(i).data1);
				}else {
					imageUrls.add("http://www.appserver.example" + extinfo.certList.get(i).data2);
				}
			}
		}
	
		// The adapter is created only on the first call; later calls refill the two lists passed
		// to it and then notify it.
		if (gridAdapter == null) {
			gridAdapter = new ImageGridAdapter2(ProExtInfoActivity.this, thumbUrls, imageUrls, R.layout.item_pro_grid);
			gridview.setAdapter(gridAdapter);
		}
		gridAdapter.notifyDataSetChanged();
	}

	@Override
	public void initViews() {
		titleBar.setPadding(-10, 0, 15, 0);
		titleBar.setLeft_tv_IsVisibility(true);
		titleBar.setRight_tv_IsVisibility(true);
		presenter = new BorrowExtInfoPresenter(this, this);
		// borrowId is set only by handleIntentExtras and stays null if the bundle was null.
		presenter.loadExtInfo(borrowId);
		
		titleBar.setTopBarClickListener(new ProExtInfoTitleBarListener(this));
		
	}

	@Override
	public void handleIntentExtras(Bundle bundle) {
		if (bundle != null) {			
			borrowId = bundle.getString("borrowId");
		}
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_proextinfo;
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
		rlNoData.setVisibility(View.VISIBLE);
		btnTips.setOnClickListener(new ProExtInfoClickListener(this));
	}
	
}
