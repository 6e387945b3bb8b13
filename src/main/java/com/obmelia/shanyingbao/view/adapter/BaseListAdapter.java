package com.obmelia.shanyingbao.view.adapter;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * 基于List的适配器基类，子类只需实现getView。
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected List<T> mList;

    public BaseListAdapter(List<T> list) {
        mList = list;
    }

    public void setData(List<T> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
