/*
 * Product home list that mixes two row kinds in one items list: section titles (BorrowKey) and
 * products (BorrowValueBean). addTitle records each title's index in sectionPositions, which
 * getItemViewType checks to return 1 for titles and 0 for products, so each kind inflates and
 * recycles its own layout. Tapping a product notifies the OnItemSelectedListener and opens
 * ProDetailActivity; tapping a title opens ProListActivity for its class id. The shown methods
 * only append, so stored indexes stay valid.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.bean.BorrowValueBean;
import com.obmelia.shanyingbao.bean.ProductHomeBean;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.widgets.RoundProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class ProductAdapter extends BaseAdapter {
    List<Object> items=new ArrayList<>();
    /**
     * Indexes in items that hold titles; a TreeSet gives logarithmic contains checks and rules out
     * duplicates.
     */
    private TreeSet<Integer> sectionPositions = new TreeSet<>();
    private LayoutInflater inflater;
    Context context;
    public OnItemSelectedListener listener;

    public ProductAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context=context;
    }

    public void addBorrow(BorrowValueBean borrow) {
        items.add(borrow);
        notifyDataSetChanged();
    }

    public void addTitle(ProductHomeBean.BorrowHome.BorrowKey title){
        items.add(title);
        // The index is items.size()-1 after the add, e.g. adding a title to a list of three items
        // records position 3.
        sectionPositions.add(items.size()-1);
        notifyDataSetChanged();
    }

    public void setListener(OnItemSelectedListener listener){
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two types match the two values getItemViewType returns; ListView keeps a recycle pool
        // per type, so a convertView offered here comes from a row of the same kind and carries
        // the matching holder fields.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return sectionPositions.contains(position)?1:0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductViewHolder viewHolder;
        int type=getItemViewType(position);
        if (convertView==null){
            viewHolder=new ProductViewHolder();
            switch (type){
                case 0:
                    convertView=inflater.inflate(R.layout.item_product, null);
                    viewHolder.nameView=(TextView)convertView.findViewById(R.id.tv_proName);
                    viewHolder.rateView=(TextView)convertView.findViewById(R.id.tv_rate);
                    viewHolder.termView=(TextView)convertView.findViewById(R.id.tv_term);
                    viewHolder.progressBar = (RoundProgressBar)convertView.findViewById(R.id.roundProgressBar);
                    // Product names get 40% of the screen width, e.g. 432 px on a 1080 px screen;
                    // title descriptions below get 60%.
                    viewHolder.nameView.setWidth((int) (SybApplication.screenWidth*0.4));
                    break;
                case 1:
                    convertView=inflater.inflate(R.layout.item_product_title,null);
                    viewHolder.paddingView = (TextView)convertView.findViewById(R.id.view_padding);
                    viewHolder.titleView=(TextView)convertView.findViewById(R.id.tv_titlezi);
                    viewHolder.descView=(TextView)convertView.findViewById(R.id.tv_titledes);
                    viewHolder.descView.setWidth((int) (SybApplication.screenWidth*0.6));
                    break;
            }
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ProductViewHolder)convertView.getTag();
        }
        switch (type){
            case 0:
                BorrowValueBean borrow=(BorrowValueBean) items.get(position);
                // A null entry skips all binding, including the click listener.
                if (borrow!=null){

                    String term=borrow.termName;
                    String caption=borrow.caption;
                    viewHolder.nameView.setText(caption);
                    viewHolder.rateView.setText(CommonUtils2.formatDecimal(borrow.apr.doubleValue()));
                    viewHolder.termView.setText(borrow.duration+term);
                    double amountInvest=borrow.amountInvest;
                    double amountAll=borrow.amount;
                    String className = borrow.className;
                    viewHolder.progressBar.setVisibility(View.VISIBLE);
                    viewHolder.progressBar.setAmount(amountAll);
                    viewHolder.progressBar.setClassName(className);
                    // The bar works in whole units: max is the total amount truncated to int and
                    // progress is the invested amount rounded, e.g. 10000.0 total with 2500.6
                    // invested gives 2501 of 10000.
                    viewHolder.progressBar.setMax((int)amountAll);
                    viewHolder.progressBar.setProgress((int) Math.round(amountInvest));

                    // Bound per call so a recycled row carries its current position and product.
                    convertView.setOnClickListener(new ProductItemClickListener(this, position, borrow));
                }
                break;
            case 1:
                // Reset to visible on every bind because a recycled title row may have been hidden
                // at position 0; only the title at the top of the list drops it.
                viewHolder.paddingView.setVisibility(View.VISIBLE);
                if (position == 0) {
                    viewHolder.paddingView.setVisibility(View.GONE);
                }
                ProductHomeBean.BorrowHome.BorrowKey title=(ProductHomeBean.BorrowHome.BorrowKey)items.get(position);
                String desc=title.content;
                // 获得product列表项里的borrowClassId
                final int classId = title.class_id;

                viewHolder.titleView.setText(title.class_name);
                // Text containing a double quote goes through Html.fromHtml. Other text is shown as is.
                viewHolder.descView.setText(desc.contains("\"") ? Html.fromHtml(desc) : desc);
                convertView.setOnClickListener(new ProductTitleClickListener(this, classId));

                break;
        }

        return convertView;
    }
}
