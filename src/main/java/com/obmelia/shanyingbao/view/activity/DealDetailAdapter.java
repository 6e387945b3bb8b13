/*
 * Fills the deal detail list with one row per account log entry. Each row shows time, status, type
 * and amount. The adapter reads from the list it is given and keeps no copy, so it shows whatever
 * that list holds when the view redraws. While binding each row it also writes that row's entry
 * into the activity's selectedAccountLog field. That field therefore always holds the most
 * recently bound row, not the row the user tapped.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.DealDetialBean;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;

import java.util.List;

class DealDetailAdapter extends BaseAdapter {

    private Context context;
    private List<DealDetialBean.Data.AccountLogList> list;
    final DealDetialActivity activity;

    public DealDetailAdapter(DealDetialActivity dealdetialactivity, Context context1, List list1) {
        super();
        activity = dealdetialactivity;
        context = context1;
        list = list1;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int i) {
        return list.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
        ViewHolder viewHolder;
        // A recycled view is reused only when it carries a holder tag; otherwise a fresh row is
        // inflated and its four text views are looked up.
        if (view != null && view.getTag() != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            viewHolder = new ViewHolder(this);
            view = (View) LayoutInflater.from(context).inflate(R.layout.activity_detial, null);
            viewHolder.nameText = (TextView) view.findViewById(R.id.txt_jytime);
            viewHolder.phoneText = (TextView) view.findViewById(R.id.txt_jystatus);
            viewHolder.amountText = (TextView) view.findViewById(R.id.txt_jytype);
            viewHolder.statusText = (TextView) view.findViewById(R.id.txt_jymoney);
        }
        // Shared with the activity: after a scroll this field holds the last row drawn, so code
        // reading it elsewhere sees that entry.
        activity.selectedAccountLog = (DealDetialBean.Data.AccountLogList) getItem(i);
        viewHolder.nameText.setText((new StringBuilder()).append("交易时间：").append(CommonUtils.formatDate(activity.selectedAccountLog.createTime)).toString());
        ForegroundColorSpan foregroundcolorspan = new ForegroundColorSpan(activity.getResources().getColor(R.color.autocodecolor));
        // Only the exact string "1" counts as success; any other value, including null, shows
        // failure.
        if ("1".equals(activity.selectedAccountLog.status)) {
            SpannableStringBuilder spannablestringbuilder = new SpannableStringBuilder("状态：成功");
            // "状态：" is three characters, so the span from index 3 to 5 colours just the
            // two-character result word.
            spannablestringbuilder.setSpan(foregroundcolorspan, 3, 5, 18);
            viewHolder.phoneText.setText(spannablestringbuilder);
        } else {
            SpannableStringBuilder spannablestringbuilder1 = new SpannableStringBuilder("状态：失败");
            spannablestringbuilder1.setSpan(foregroundcolorspan, 3, 5, 18);
            viewHolder.phoneText.setText(spannablestringbuilder1);
        }
        viewHolder.amountText.setText((new StringBuilder()).append("交易类型：").append(activity.selectedAccountLog.logName).toString());
        // The amount goes through formatDecimal and is followed by "元".
        viewHolder.statusText.setText((new StringBuilder()).append("交易金额：").append(CommonUtils2.formatDecimal(activity.selectedAccountLog.amount)).append("元").toString());
        return view;
    }
}
