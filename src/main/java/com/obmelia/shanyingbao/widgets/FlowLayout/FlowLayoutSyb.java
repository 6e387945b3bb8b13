package com.obmelia.shanyingbao.widgets.FlowLayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签布局：标签从左到右排列，一行放不下时换行。点击标签切换选中状态，
 * 选中模式为1时单选，否则多选。
 */
public class FlowLayoutSyb extends ViewGroup implements View.OnClickListener {
    private FlowTagAdapter adapter;
    private FlowSelectListener listener;
    private int checkedMode;
    private long bId;
    private String classId;
    private List<Integer> checkedList = new ArrayList<>();

    public FlowLayoutSyb(Context context) {
        super(context);
    }

    public void setTagCheckedMode(int mode) {
        checkedMode = mode;
    }

    public void setbId(long bId) {
        this.bId = bId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setOnTagSelectListener(FlowSelectListener listener) {
        this.listener = listener;
    }

    public FlowTagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(FlowTagAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                reloadTags();
            }
        });
        reloadTags();
    }

    private void reloadTags() {
        removeAllViews();
        checkedList.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(i, null, this);
            tag.setTag(i);
            tag.setOnClickListener(this);
            addView(tag);
        }
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        boolean select = !v.isSelected();
        if (checkedMode == 1) {
            resetChecked(false);
        }
        v.setSelected(select);
        if (select) {
            checkedList.add(position);
        } else {
            checkedList.remove((Integer) position);
        }
        if (listener != null) {
            listener.onSelected(this, new ArrayList<>(checkedList));
        }
    }

    /**
     * 清除全部选中，notify为true时通知监听器
     */
    public void resetChecked(boolean notify) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
        checkedList.clear();
        if (notify && listener != null) {
            listener.onSelected(this, new ArrayList<>(checkedList));
        }
    }

    /**
     * 按行排放子View，layout为false时只计算，返回总高度
     */
    private int placeChildren(int width, boolean layout) {
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x + w > width - getPaddingRight() && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + w, y + h);
            }
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        return y + lineHeight + getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, placeChildren(width, false));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placeChildren(r - l, true);
    }
}
