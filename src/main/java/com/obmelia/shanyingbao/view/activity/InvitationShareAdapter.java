/*
 * Adapter for the invitation share panel, serving six fixed cells that pair each icon with the
 * label at the same index. The count comes from icons, so labels must keep the same length and
 * order. InvitationShareItemClickListener relies on positions 0 to 5 meaning the same targets.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;

class InvitationShareAdapter extends BaseAdapter {
    final InvitationActivity activity;
    /**
     * Used only to inflate cells, while the labels are read from the activity's resources.
     */
    private Context context;

    InvitationShareAdapter(InvitationActivity activity, Context context) {
        this.activity = activity;
        // built here because the labels need the activity's resources
        this.labels = new String[]{"QQ", activity.getResources().getString(R.string.xml_invitation2), activity.getResources().getString(R.string.xml_invitation3), activity.getResources().getString(R.string.xml_invitation4), activity.getResources().getString(R.string.xml_invitation5), activity.getResources().getString(R.string.xml_invitation6)};
        this.context = context;
    }

    /**
     * This order fixes each position's meaning; position 0 pairs the qq icon with the literal
     * label "QQ".
     */
    private Integer[] icons = {R.drawable.qq, R.drawable.xinlang,
            R.drawable.weixin, R.drawable.kongjian, R.drawable.duanxin,
            R.drawable.pengyou};
    private String[] labels;

    public int getCount() {
        return icons.length;
    }

    /**
     * Returns the position itself as an Integer rather than a data entry.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        InvitationShareViewHolder holder = null;
        // holder is always null here, so every row is inflated anew
        if (holder == null) {
            holder = new InvitationShareViewHolder(this);
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.item_share, null);
            holder.imageView = (ImageView) convertView
                    .findViewById(R.id.share_image);
            holder.textView = (TextView) convertView
                    .findViewById(R.id.share_txt);
            convertView.setTag(holder);
        } else {
            holder = (InvitationShareViewHolder) convertView.getTag();
        }
        holder.imageView.setImageResource(icons[position]);
        holder.textView.setText(labels[position]);
        return convertView;
    }
}
