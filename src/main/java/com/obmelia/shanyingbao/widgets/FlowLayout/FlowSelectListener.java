package com.obmelia.shanyingbao.widgets.FlowLayout;

import java.util.List;

/**
 * 标签选中变化的回调，selectedList为选中标签的位置。
 */
public interface FlowSelectListener {
    void onSelected(FlowLayoutSyb parent, List<Integer> selectedList);
}
