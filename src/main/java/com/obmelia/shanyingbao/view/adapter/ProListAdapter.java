/*
 * Binds product entries to list rows, caching the views in a ProListViewHolder tag. Each row shows
 * the name, annual rate, term, and a round progress bar of invested against total amount. Because
 * the raw BaseListAdapter type is used, each item is cast to BorrowValueBean, so the list passed
 * in has to hold those beans whatever T is. Row taps go through ProItemClickListener, which also
 * reports the position to the IndexChangeListener.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.bean.BorrowValueBean;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.widgets.RoundProgressBar;

import java.util.List;

/** 
 * 项目列表的数据展示适配器
 */
public class ProListAdapter<T> extends BaseListAdapter {
	private LayoutInflater inflater;
	Context context;
	public ProListAdapter(Context context, List<T> items) {
		super(items);
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	/**
	 * Read by ProItemClickListener on every tap.
	 */
	public IndexChangeListener indexChangeListener;
	
	public void setIndexChangeListener(IndexChangeListener listener) {
		this.indexChangeListener = listener;
	}

	@SuppressLint("InflateParams") 
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ProListViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_product, null);
			holder = new ProListViewHolder(this);
			holder.rateView =(TextView)convertView.findViewById(R.id.tv_rate);
			holder.nameView = (TextView)convertView.findViewById(R.id.tv_proName);
			holder.termView = (TextView) convertView.findViewById(R.id.tv_term);
			holder.progressBar = (RoundProgressBar)convertView.findViewById(R.id.roundProgressBar);
			convertView.setTag(holder);
		} else {
			holder = (ProListViewHolder) convertView.getTag();
		}
		
		// 绑定数据
		BorrowValueBean item = (BorrowValueBean) getItem(position);
		double amount = item.amount;
		double amountInvest = item.amountInvest;
		String classname = item.className;
		String caption = item.caption;
		// Sets the name width to 40% of the screen width, for example 432 pixels on a 1080-pixel
		// screen.
		holder.nameView.setWidth((int) (SybApplication.screenWidth * 0.4));
		holder.nameView.setText(caption);
		holder.rateView.setText(CommonUtils2.formatDecimal(item.apr));
		holder.termView.setText(item.duration + item.termName);
		holder.progressBar.setVisibility(View.VISIBLE);
		holder.progressBar.setAmount(amount);
		holder.progressBar.setClassName(classname);
		// The maximum is truncated to an int and the progress is rounded. For a total of 50000.0
		// with 12345.6 invested, max is 50000 and progress is 12346.
		holder.progressBar.setMax((int) amount);
		holder.progressBar.setProgress((int) Math.round(amountInvest));
		convertView.setOnClickListener(new ProItemClickListener(this, item, position));
		return convertView;
	}
}
