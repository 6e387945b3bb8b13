/*
 * Merges tags picked in the filter flow layout into activity.filterParams, and marks the filter
 * pending so the confirm handler tidies it. selectedIds holds each picked tag's borrowTypeId in
 * the same order as the segments of filterParams. That shared order is how a repeat pick finds the
 * segment to replace.
 */
package com.obmelia.shanyingbao.view.activity;

import android.widget.TextView;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.ProFilterBean;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.widgets.FlowLayout.FlowLayoutSyb;
import com.obmelia.shanyingbao.widgets.FlowLayout.FlowSelectListener;

import java.util.List;

// 筛选标签选中回调, 更新筛选参数
class ProListFlowSelectListener implements FlowSelectListener {
    final ProListActivity activity;

    ProListFlowSelectListener(ProListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(FlowLayoutSyb parent, List<Integer> selectedList) {
        activity.hasPendingFilter = true;
        LogUtil.info("mdf", selectedList.toString() + "_syb");
        TextView textView = (TextView) parent.findViewById(R.id.tv_tag);
        System.out.println(textView.getText().toString() + "001");
        if (selectedList != null && selectedList.size() > 0) {
            for (int index : selectedList) {
                ProFilterBean filter = (ProFilterBean) parent.getAdapter().getItem(index);
                String nameId = filter.value;
                System.out.println(filter.value + "000");
                String oldParams = activity.filterParams.toString();
                Long selectedId = filter.borrowTypeId;
                // When filterParams holds only the default class segment, it is cleared so the
                // first pick takes its place.
                if (oldParams.equals("classId=" + activity.classId + "&")) {
                    activity.filterParams.delete(0, activity.filterParams.length());
                }

                // A new id is recorded, and its value is appended as one more segment.
                if (!activity.selectedIds.contains(selectedId)) {
                    activity.selectedIds.add(selectedId);
                    activity.filterParams.append(nameId);
                    activity.filterParams.append("&");
                } else {
                    // For a known id, its position in selectedIds is the segment to overwrite. For
                    // example, ids [5, 7] with "a=1&b=2&" and a repick of 7 with value "b=3" gives
                    // "a=1&b=3&". oldParams was read before any clearing above.
                    String[] segments = oldParams.split("&");
                    int itemIndex = activity.selectedIds.indexOf(selectedId);
                    segments[itemIndex] = nameId;
                    activity.filterParams.delete(0, activity.filterParams.length());
                    for (int i = 0; i < segments.length; i++) {
                        activity.filterParams.append(segments[i]);
                        activity.filterParams.append("&");
                    }
                }
                System.out.println(filter.name + "002");
            }
            System.out.println("aaabbb" + selectedList.get(0) + "003");
        } else {
            System.out.println("bbbccc");
        }

    }
}
