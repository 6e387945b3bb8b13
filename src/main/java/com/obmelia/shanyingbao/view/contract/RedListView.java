/*
 * Contract for the red envelope list, which receives RedBean rows together with a context.
 */
package com.obmelia.shanyingbao.view.contract;

import android.content.Context;

import com.obmelia.shanyingbao.bean.RedBean;

import java.util.List;

public interface RedListView extends BaseView {
    /**
     * 显示列表数据
     *
     * @param redList 获取红包列表
     */
    void showRedList(Context context, List<RedBean> redList);
}
