/*
 * Binds investment records to list rows, caching the five text views of each row in an
 * InvestViewHolder kept in the view tag. Each row shows the borrow caption, the invested and
 * repaid amounts in yuan, and the invest and end dates formatted as yyyy-MM-dd, each with a prefix
 * from string resources. Tapping a row opens the detail screen through InvestItemClickListener.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.InvestBean.InvestMapList;
import com.obmelia.shanyingbao.common.CommonUtils2;

import java.util.List;

/** 
 * 投资列表适配器
 */
public class InvestListAdapter extends BaseListAdapter<InvestMapList> {

	/**
	 * Supplies the label strings and is read by InvestItemClickListener to start the detail
	 * activity.
	 */
	Context context;

	public InvestListAdapter(List<InvestMapList> items, Context context) {
		super(items);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		InvestViewHolder holder;
		// A recycled view without a tag is inflated again, so the cast below always finds a
		// holder.
		if (convertView == null || convertView.getTag() == null) {
			// Rows are inflated from the context that CommonUtils2.getContext returns, not from
			// the adapter's own context, while the labels still come from the adapter's context.
			convertView = View.inflate(CommonUtils2.getContext(),
					R.layout.item_invest, null);
			holder = new InvestViewHolder(this);
			holder.captionView = (TextView) convertView
					.findViewById(R.id.tv_borrowCaption);
			holder.amountView = (TextView) convertView
					.findViewById(R.id.tv_amount);
			holder.investTimeView = (TextView) convertView
					.findViewById(R.id.tv_investTime);
			holder.paidAmountView = (TextView) convertView
					.findViewById(R.id.tv_paidAmount);
			holder.endTimeView = (TextView) convertView
					.findViewById(R.id.tv_endTime);
			convertView.setTag(holder);
		} else {
			holder = (InvestViewHolder) convertView.getTag();
		}

		// 绑定数据
		InvestMapList investList = (InvestMapList) getItem(position);
		double amount = investList.amount;
		long investTime = investList.investTime;
		String caption = investList.borrowCaption;
		double paidAmount = investList.paidAmount;
		long endTime = investList.endTime;
		holder.investTimeView.setText(this.context.getResources().getString(R.string.invest_time)
				+ CommonUtils2.formatdate(investTime, "yyyy-MM-dd"));
		holder.endTimeView.setText(this.context.getResources().getString(R.string.invest_endtime)
				+ CommonUtils2.formatdate(endTime, "yyyy-MM-dd"));
		holder.amountView
				.setText(this.context.getResources().getString(R.string.invest_amount)
						+ CommonUtils2.formatDecimal(amount)
						+ this.context.getString(R.string.yuan));
		holder.captionView.setText(caption);
		holder.paidAmountView.setText(this.context.getResources().getString(R.string.invest_paidAmount)
				+ CommonUtils2.formatDecimal(paidAmount) + this.context.getString(R.string.yuan));
        // A fresh listener per bind, so a recycled row opens the record it now shows.
        convertView.setOnClickListener(new InvestItemClickListener(this, investList));
		return convertView;
	}
}
