/*
 * Builds money history rows from account log entries. Every row shows order number, status, fee,
 * amount and creation time, and some log types also show type and bank name. Each getView stores
 * its entry in the activity's selectedItem and reads the fields from there. The log list passed in
 * is kept by reference, so getCount follows its current size.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.MoneyHistoryBean;
import com.obmelia.shanyingbao.common.CommonUtils2;

import java.util.List;

class MoneyHistoryAdapter extends BaseAdapter {

    final MoneyHistoryActivity activity;
    private Context context;
    /**
     * Filled from a raw constructor List, so its entries must be AccountLogLists for the cast in
     * getView to succeed.
     */
    private List<MoneyHistoryBean.Data.AccountLogLists> logs;

    public MoneyHistoryAdapter(MoneyHistoryActivity moneyHistoryActivity, Context context, List logs) {
        this.activity = moneyHistoryActivity;
        this.context = context;
        this.logs = logs;
    }

    @Override
    public int getCount() {
        return this.logs.size();
    }

    @Override
    public Object getItem(int position) {
        return this.logs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MoneyHistoryViewHolder holder;
        // A row is inflated and its seven views looked up whenever there is no view to reuse or
        // the view carries no holder tag.
        if (convertView == null || convertView.getTag() == null) {
            holder = new MoneyHistoryViewHolder(this);
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_money_history, null);
            holder.orderNumView = (TextView) convertView.findViewById(R.id.tv_order_num);
            holder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
            holder.statusView = (TextView) convertView.findViewById(R.id.tv_status);
            holder.poundageView = (TextView) convertView.findViewById(R.id.tv_poundage);
            holder.moneyView = (TextView) convertView.findViewById(R.id.tv_money);
            holder.bankNameView = (TextView) convertView.findViewById(R.id.tv_bank_name);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
        } else {
            holder = (MoneyHistoryViewHolder) convertView.getTag();
        }
        this.activity.selectedItem = (MoneyHistoryBean.Data.AccountLogLists) getItem(position);
        // Type name and bank name are written only for logtypeId "3" or "4". For any other id,
        // including null or empty, those two views are left untouched.
        if (!TextUtils.isEmpty(this.activity.selectedItem.logtypeId) && "3".equals(this.activity.selectedItem.logtypeId)) {
            holder.typeView.setText(this.activity.selectedItem.logName);
            holder.bankNameView.setText(this.activity.selectedItem.payName);
        }
        if (!TextUtils.isEmpty(this.activity.selectedItem.logtypeId) && "4".equals(this.activity.selectedItem.logtypeId)) {
            holder.typeView.setText(this.activity.selectedItem.logName);
            holder.bankNameView.setText(this.activity.selectedItem.payName);
        }
        holder.orderNumView.setText(this.activity.selectedItem.orderNo);
        holder.statusView.setText(this.activity.selectedItem.nstatusName);
        // The fee gets a 手续费 prefix and the amount a 金额: prefix, both followed by 元. formatDecimal
        // decides how the number is written.
        holder.poundageView.setText("手续费" + CommonUtils2.formatDecimal(this.activity.selectedItem.payFee) + "元");
        holder.moneyView.setText("金额:" + CommonUtils2.formatDecimal(this.activity.selectedItem.amount) + "元");
        // createTime uses formatFullTime, the same formatter the message list applies to sendTime.
        holder.timeView.setText(CommonUtils2.formatFullTime(this.activity.selectedItem.createTime));
        return convertView;
    }
}
