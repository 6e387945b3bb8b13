/*
 * List adapter for red envelope cards. It serves RedBean items by position and builds each row's
 * view, styling the row by status and expiry. It fills in the card name, number, face value, used
 * amount and dates. Every getView call inflates a fresh row layout and stores its views in a
 * RedEnvelopeViewHolder set as the row's tag. Item ids are the positions themselves.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.bean.RedBean;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;

import java.util.List;

class RedEnvelopeAdapter extends BaseAdapter {

    private final RedEnvelopeActivity activity;

    /**
     * Every method reads this list directly; the adapter keeps the reference it was given.
     */
    private List<RedBean> redBeans;

    public RedEnvelopeAdapter(RedEnvelopeActivity activity,
                              List<RedBean> redBeans) {
        this.activity = activity;
        this.redBeans = redBeans;
    }

    /**
     * position must lie in 0 to getCount() - 1, since List.get throws for any index outside that
     * range.
     */
    public RedBean getRedBean(int position) {
        return this.redBeans.get(position);
    }

    public int getCount() {
        return this.redBeans.size();
    }

    public Object getItem(int position) {
        return getRedBean(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        RedEnvelopeViewHolder holder = null;
        // the item view is always inflated anew, the recycled view is not reused
        if (true) {
            holder = new RedEnvelopeViewHolder(activity);
            convertView = LayoutInflater.from(this.activity.context).inflate(R.layout.activity_red_envelope_item, null);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.red_ll);
            holder.volumeType = (TextView) convertView.findViewById(R.id.tv_volumeType);
            // Widths are fractions of the application's screenWidth: 56% for the name and 90% for
            // the number. A screenWidth of 1080 gives 604 (604.8 truncated by the cast) and 972.
            holder.volumeType.setWidth((int) (0.560D * SybApplication.getInstance().screenWidth));

            holder.redNum = ((TextView) convertView.findViewById(R.id.tv_redNum));
            holder.redNum.setWidth((int) (0.9D * SybApplication.getInstance().screenWidth));
            holder.faceValue = ((TextView) convertView.findViewById(R.id.tv_faceValue));
            holder.hasChange = ((TextView) convertView.findViewById(R.id.tv_hasChange));
            holder.activationDate = ((TextView) convertView.findViewById(R.id.tv_activationDate));
            holder.useDate = ((TextView) convertView.findViewById(R.id.tv_useDate));
            holder.effectiveDate = ((TextView) convertView.findViewById(R.id.tv_effectiveDate));
            holder.stockType = ((TextView) convertView.findViewById(R.id.tv_stock_type));
            convertView.setTag(holder);
        } else {

            holder = (RedEnvelopeViewHolder) convertView.getTag();
        }
        // Current time in milliseconds, compared with the bean's endTime below to detect an
        // expired card.
        long d = System.currentTimeMillis();

        // Status "2" or "5" gets the dark background and white texts; any other status gets the
        // other background. Because each row is freshly inflated, texts that are not set white
        // keep the layout's default colors.
        if (this.redBeans.get(position).nstatus.equals("2") ||
                this.redBeans.get(position).nstatus.equals("5")) {
            holder.volumeType.setTextColor(activity.getResources().getColor(R.color.white));
            holder.stockType.setTextColor(activity.getResources().getColor(R.color.white));
            holder.layout.setBackgroundResource(R.mipmap.red_black);
        } else {
            holder.layout.setBackgroundResource(R.mipmap.pro_back);
        }

        // Status "7" with an endTime earlier than now also gets the dark look, overriding the
        // background chosen above.
        if((this.redBeans.get(position).endTime - d) < 0 && this.redBeans.get(position).nstatus.equals("7")){
            holder.volumeType.setTextColor(activity.getResources().getColor(R.color.white));
            holder.stockType.setTextColor(activity.getResources().getColor(R.color.white));
            holder.layout.setBackgroundResource(R.mipmap.red_black);
        }

        // A useTime of 0 means the card is unused, shown as "未使用" (unused); any other value is
        // formatted as a date.
        if (this.redBeans.get(position).useTime == 0L) {
            holder.useDate.setText("未使用");
        } else {

            holder.useDate
                    .setText(CommonUtils.formatDate(this.redBeans.get(position).useTime));
        }
        Double amount = Double.valueOf(this.redBeans.get(position).amount);
        Double balance = Double.valueOf(this.redBeans.get(position).balance);
        // The used amount is face value minus balance; an amount of 100 with a balance of 30 shows
        // 70元 as used.
        Double used = Double.valueOf(amount - balance);
        holder.volumeType.setText(this.redBeans.get(position).cardName);
        holder.redNum.setText(this.redBeans.get(position).cardNum);
        // Face value and used amount both go through formatInteger and get the 元 suffix.
        holder.faceValue.setText( CommonUtils2.formatInteger(Double.valueOf(this.redBeans.get(position).amount)) + "元");
        holder.hasChange.setText(CommonUtils2.formatInteger(used) + "元");
        holder.activationDate.setText(CommonUtils.formatDate(this.redBeans
                .get(position).activeTime));
        holder.effectiveDate.setText(CommonUtils.formatDate(this.redBeans
                .get(position).endTime));
        return convertView;
    }

}
