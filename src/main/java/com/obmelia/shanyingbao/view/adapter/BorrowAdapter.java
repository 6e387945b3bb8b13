/*
 * Binds loan-application entries to list rows, reusing each row's views through a
 * BorrowItemViewHolder kept in the view tag. Each row shows caption, annual rate, amount in yuan,
 * application date, status, repayment method and progress, with the numbers passed through
 * CommonUtils2.formatDecimal. A tap opens the detail screen via BorrowAdapterClickListener.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.BorrowBean.BorrowList;
import com.obmelia.shanyingbao.common.CommonUtils2;

import java.util.List;

public class BorrowAdapter extends BaseListAdapter<BorrowList> {
	/**
	 * Used for inflating rows and also read by BorrowAdapterClickListener to launch the detail
	 * screen.
	 */
	Context context;
	public BorrowAdapter(List<BorrowList> items,
			Context context) {
		super(items);
		this.context = context;
	}
	/**
	 * Shared across calls and reassigned on every getView, so it only refers to the holder of the
	 * row bound last.
	 */
	private BorrowItemViewHolder holder;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_loadapplication,
					null);
			holder = new BorrowItemViewHolder(this);
			holder.captionView = (TextView) convertView
					.findViewById(R.id.tv_caption);
			holder.rateView = (TextView) convertView
					.findViewById(R.id.tv_apr);
			holder.amountView = (TextView) convertView
					.findViewById(R.id.tv_amount);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.tv_createTime);
			holder.statusView = (TextView) convertView
					.findViewById(R.id.nstatusName);
			holder.creditedView = (TextView) convertView
					.findViewById(R.id.tv_payName);
			holder.extraView = (TextView) convertView
					.findViewById(R.id.tv_amountPercent);
			// The tag lets a recycled convertView skip the seven view lookups on later calls.
			convertView.setTag(holder);
		} else {
			holder = (BorrowItemViewHolder) convertView.getTag();
		}
		final BorrowList item = (BorrowList) getItem(position);
		holder.captionView.setText(item.caption);
		holder.rateView.setText("年利率:"
				+ CommonUtils2.formatDecimal(item.apr)
				+ "%");
		holder.amountView
				.setText("借款金额:"
						+ CommonUtils2.formatDecimal(item.amount)
						+ (context.getString(R.string.yuan)));
		holder.timeView.setText("申请时间:"
				+ CommonUtils2.formatdate(item.createTime, "yyyy-MM-dd"));
		holder.statusView.setText("状态:"
				+ item.nstatusName);
		holder.creditedView.setText("还款方式:"
				+ item.payName);
		holder.extraView.setText("进度:"
				+ CommonUtils2.formatDecimal(item.amountPercent)
				+ "%");
        // A new listener per bind captures the current item, so a recycled row opens the entry it
        // now shows rather than the one it was built for.
        convertView.setOnClickListener(new BorrowAdapterClickListener(this, item));
		return convertView;
	}

}
