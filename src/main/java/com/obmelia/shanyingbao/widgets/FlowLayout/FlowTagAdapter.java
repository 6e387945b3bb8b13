package com.obmelia.shanyingbao.widgets.FlowLayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签的适配器，每项显示为一个标签，文字取自项的toString。
 */
public class FlowTagAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> items = new ArrayList<>();

    public FlowTagAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_flow_tag, parent, false);
        ((TextView) view.findViewById(R.id.tv_tag)).setText(String.valueOf(items.get(position)));
        return view;
    }
}
