/*
 * Lists red envelope vouchers as checkable rows showing face value, amount redeemed, voucher type,
 * number, and activation and expiry times. The checked state lives on each Data item's ischeck
 * flag. A ProRedEnvelopeCheckListener writes box changes back to the item, a tap anywhere on the
 * row flips the box through ProRedEnvelopeClickListener, and each bind restores the box from the
 * item.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.bean.ProRedEnvelopeBean.Data;
import com.obmelia.shanyingbao.common.CommonUtils2;

import java.util.List;

public class ProRedEnvelopeAdapter extends BaseListAdapter<Data> {
	private List<Data> items;
	private Context context;
	public ProRedEnvelopeAdapter(List<Data> items, Context context) {
		super(items);
		this.items = items;
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup paren) {
		ProRedEnvelopeViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context,
					R.layout.item_proredenvelope, null);
			holder = new ProRedEnvelopeViewHolder(this);
			holder.amountView = (TextView) convertView
					.findViewById(R.id.tv_amount);
			holder.balanceView = (TextView) convertView
					.findViewById(R.id.tv_balance);
			holder.endTimeView = (TextView) convertView
					.findViewById(R.id.tv_endTime);
			holder.cardNumView = (TextView) convertView
					.findViewById(R.id.tv_cardNum);
			holder.activeTimeView = (TextView) convertView
					.findViewById(R.id.tv_activeTime);
			holder.cardNameView = (TextView) convertView
					.findViewById(R.id.tv_cardName);
			// Runs once per inflated row and sets the type label to 80% of the screen width, for
			// example 864 pixels on a 1080-pixel screen.
			holder.cardNameView.setWidth((int) (SybApplication.getInstance().screenWidth * 0.8));
			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.cb_redenvelope);
			convertView.setTag(holder);
		} else {
			holder = (ProRedEnvelopeViewHolder) convertView.getTag();
		}
		final Data data = (Data) getItem(position);
		holder.endTimeView
				.setText("有效日期:" + CommonUtils2.formatFullTime(data.endTime));
		holder.activeTimeView
				.setText("激活日期:" + CommonUtils2.formatFullTime(data.activeTime));
		String cardName ="券类型:"+ data.cardName;
		holder.cardNameView.setText(cardName);
		String cardNum = "红包号码:"+data.cardNum;
		holder.cardNumView.setText(cardNum);
		holder.amountView.setText("面值:"
				+ CommonUtils2.formatInteger(data.amount) + "元");
		// The redeemed amount is face value minus balance: an amount of 100 with a balance of 30
		// shows 70.
		holder.balanceView.setText("已兑换:"
				+ CommonUtils2.formatInteger(data.amount - data.balance)
				+ "元");
		// The new listener is attached before the setChecked call below. As a result, restoring
		// the box from data.ischeck writes that same value back to this item, not to the item the
		// recycled row showed before.
		holder.checkBox.setOnCheckedChangeListener(new ProRedEnvelopeCheckListener(this, data));
		convertView.setOnClickListener(new ProRedEnvelopeClickListener(this, holder));
		if(data.ischeck){
			holder.checkBox.setChecked(true);
		}else{
			holder.checkBox.setChecked(false);
		}
		return convertView;
	}
}
