/*
 * List adapter that shows each GoodInvestmentData item as a row with its title and a picture
 * fetched from the server. Rows are inflated from activity_good_investment_item. The picture
 * address is the item's pictureUrl appended to a fixed mobile base path, run through
 * RequestCall.serverUrl, and then shown by ImageLoader with the app-wide image options.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.bean.GoodInvestmentData;
import com.obmelia.shanyingbao.common.loader.RequestCall;

import java.util.List;

class GoodInvestmentAdapter extends BaseAdapter {

    final GoodInvestmentActivity activity;

    /**
     * items is taken as a raw List, used as given without copying, and assumed to hold only
     * GoodInvestmentData elements.
     */
    public GoodInvestmentAdapter(GoodInvestmentActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    public GoodInvestmentData getItemAt(int position) {
        return items.get(position);
    }

    private List<GoodInvestmentData> items;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return getItemAt(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are simply the row positions.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GoodInvestmentViewHolder holder = null;
        // holder is always null here, so every row is inflated anew
        if (holder == null) {
            holder = new GoodInvestmentViewHolder(activity);
            view = LayoutInflater.from(activity.context).inflate(R.layout.activity_good_investment_item, null);
            holder.titleView = (TextView) view.findViewById(R.id.tv_xin_good);
            holder.iconView = (ImageView) view.findViewById(R.id.iv_xin_good);
            holder.titleView.setText(items.get(i).title);
            // The activity's shared ImageLoader is fetched on the first row that needs it and
            // reused for every later row.
            if (activity.imageLoader == null) {
                activity.imageLoader = ImageLoader.getInstance();
            }
            String url = "https://app.example/mobile" + items.get(i).pictureUrl;
            activity.imageLoader.displayImage(RequestCall.serverUrl(url), holder.iconView, SybApplication.getImageOptions());
            view.setTag(holder);
        } else {
            holder = (GoodInvestmentViewHolder) view.getTag();
        }
        return view;
    }
}
