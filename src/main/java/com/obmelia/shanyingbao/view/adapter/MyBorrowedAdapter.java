/*
 * List adapter for the user's borrow records: each BorrowBean.BorrowList row is bound into
 * caption, rate, amount, application date, status and credited-amount texts, with numbers and
 * dates passed through CommonUtils2 formatters. The constructor creates a BorrowManager for the
 * context and calls loadData at once; each row's click listener reaches that same manager to
 * select the tapped borrow by its id.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.BorrowBean;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.presenter.BorrowManager;

import java.util.List;

public class MyBorrowedAdapter extends BaseListAdapter<BorrowBean.BorrowList> {
    private Context context; // 运行上下文
    /**
     * A field, not a local: it holds the holder of the row bound last and is overwritten on every
     * getView call.
     */
    private MyBorrowedViewHolder viewHolder;
    BorrowManager borrowManager;


    public MyBorrowedAdapter(List<BorrowBean.BorrowList> mList, Context context) {
        super(mList);
        this.context = context;
        borrowManager =new BorrowManager(context);
        borrowManager.loadData();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Inflated with a null parent, so the list applies default layout params instead of
            // those declared on the item's root view.
            convertView = View.inflate(context, R.layout.item_myborrowed,
                    null);
            viewHolder=new MyBorrowedViewHolder(this);
            viewHolder.captionView = (TextView) convertView
                    .findViewById(R.id.tv_caption);
            viewHolder.rateView = (TextView) convertView
                    .findViewById(R.id.tv_apr);
            viewHolder.amountView = (TextView) convertView
                    .findViewById(R.id.tv_amount);
            viewHolder.timeView = (TextView) convertView
                    .findViewById(R.id.tv_createTime);
            viewHolder.statusView = (TextView) convertView
                    .findViewById(R.id.tv_nstatusName);
            viewHolder.creditedView=(TextView)convertView
                    .findViewById(R.id.tv_creditedAmount);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyBorrowedViewHolder) convertView.getTag();
        }

        // getItem comes from BaseListAdapter; the cast requires every element of mList to be a
        // BorrowList.
        BorrowBean.BorrowList item = (BorrowBean.BorrowList) getItem(position);
        viewHolder.captionView.setText(item.caption);
        viewHolder.rateView.setText("年利率:" + CommonUtils2.formatDecimal(item.apr) + "%");
        viewHolder.amountView.setText("借款金额:" + CommonUtils2.formatDecimal(item.amount) + context.getString(R.string.yuan));
        viewHolder.timeView.setText("申请时间:" + CommonUtils2.formatdate(item.createTime, "yyyy-MM-dd"));
        viewHolder.statusView.setText("状态:" + item.nstatusName);
        viewHolder.creditedView.setText("实际到账:"+CommonUtils2.formatDecimal(item.creditedAmount)
                +context.getString(R.string.yuan));
        // Re-created per bind so a recycled row selects the record it now shows.
        convertView.setOnClickListener(new BorrowItemClickListener(this, item));
        return convertView;
    }


}
