/*
 * Shows the activity's bankList as rows, each with a bank icon, a masked card number and the bank
 * name. The list is read on every call, so rows follow the activity's current contents. In edit
 * mode each row also gets a selection arrow whose image follows activity.selectedIndex. A
 * BankCardSelectListener built with this adapter and the row position handles taps on that arrow.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.CommonUtils;

// 绑定银行卡列表适配器
class BankListAdapter extends BaseAdapter {
    final BankListActivity activity;

    BankListAdapter(BankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.bankList.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.bankList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder = null;
        // 每次都重新创建条目视图
        if (null == holder) {
            holder = new ItemViewHolder();
            // Every call inflates a new row view and ignores any recycled convertView, as the
            // comment above says.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_recharge, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_item_bankimage);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_item_bankname);
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_item_bankno);
            holder.arrowView = (ImageView) convertView.findViewById(R.id.iv_item_selectimage);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // The icon is looked up in the CommonUtils.getBankIcons() map by BankId, and banks with no
        // entry fall back to the "NOTFOUND" key.
        if (CommonUtils.getBankIcons().get(activity.bankList.get(position).BankId) != null) {
            holder.icon.setImageResource(CommonUtils.getBankIcons().get(activity.bankList.get(position).BankId));
        } else {
            holder.icon.setImageResource(CommonUtils.getBankIcons().get("NOTFOUND"));
        }
        // Keeps the first six and last three characters of CardId with eight asterisks between
        // them, so "1234567890123456" becomes "123456********456". CardId needs at least six
        // characters, or substring throws.
        String cardNo = activity.bankList.get(position).CardId.substring(0, 6) + "********" + activity.bankList.get(position).CardId.substring(activity.bankList.get(position).CardId.length() - 3);
        holder.titleView.setText(cardNo);
        holder.contentView.setText(activity.bankList.get(position).BankName);
        if (activity.isEditMode()) {
            // While enabled is set, binding the row whose IsDefault is "Y" makes it the selection
            // and sets selected. That default card is re-chosen each time its row is bound.
            if (activity.enabled && activity.bankList.get(position).IsDefault.equals("Y")) {
                holder.arrowView.setImageResource(R.drawable.bankcard_selected);
                activity.selectedIndex = position;
                activity.selected = true;

            }
            // Only the row at selectedIndex gets the selected image, and every other row shows the
            // unselected one.
            if (activity.selectedIndex == position) {
                holder.arrowView.setImageResource(R.drawable.bankcard_selected);
            } else {
                holder.arrowView.setImageResource(R.drawable.bankcard_unselected);
            }
            holder.arrowView.setOnClickListener(new BankCardSelectListener(this, position));
        } else {
            // Outside edit mode the arrow is removed from layout entirely.
            holder.arrowView.setVisibility(View.GONE);
        }
        return convertView;
    }

}
