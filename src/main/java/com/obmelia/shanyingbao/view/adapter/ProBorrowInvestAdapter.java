/*
 * List adapter for the investment records of one borrow, showing investor name, time, amount and
 * status per row. Names are masked before display, and the view holder is kept on the row's tag so
 * recycled rows reuse their views.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.ProBorrowInvestBean;
import com.obmelia.shanyingbao.common.CommonUtils2;

import java.util.List;

/**
 * The raw BaseListAdapter and the type parameter T put no bound on the items; getView casts each
 * one to InvestMapList, so the list must hold only that type.
 */
public class ProBorrowInvestAdapter<T> extends BaseListAdapter {
    private Context context;

    public ProBorrowInvestAdapter(Context context,List<T> mList) {
        super(mList);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ProBorrowInvestViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_proborrowinvest,
                    null);
            viewHolder=new ProBorrowInvestViewHolder(this);
            viewHolder.nameView = (TextView) convertView
                    .findViewById(R.id.tv_investName);
            viewHolder.timeView = (TextView) convertView
                    .findViewById(R.id.tv_investTime);
            viewHolder.amountView = (TextView) convertView
                    .findViewById(R.id.tv_investAmount);
            viewHolder.statusView = (TextView) convertView
                    .findViewById(R.id.tv_investStauts);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ProBorrowInvestViewHolder) convertView.getTag();
        }

        ProBorrowInvestBean.Data.InvestMapList item =(ProBorrowInvestBean.Data.InvestMapList)getItem(position);
        String hideName=item.userName;
        // Names shorter than three characters are shown whole with *** appended, e.g. "ab" becomes
        // "ab***".
        if (hideName.length()<3){
            viewHolder.nameView.setText("投资人:"+hideName+"***");
        }else {
            // Longer names keep only the first and last character, e.g. "abcde" becomes "a***e",
            // so the name's length is not shown.
            hideName=hideName.subSequence(0,1)+"***"+hideName.subSequence(hideName.length()-1,hideName.length());
            viewHolder.nameView.setText("投资人:"+hideName);
        }
        viewHolder.timeView.setText("投资时间:"+ CommonUtils2.formatFullTime(item.investTime));
        // The cast drops the fraction before formatting, e.g. 1234.99 shows as 1234.00.
        viewHolder.amountView.setText("投资金额:" + CommonUtils2.formatDecimal((long)item.amount) + "元");
        viewHolder.statusView.setText("状态:"+item.nstatusName);
        return convertView;
    }

}
