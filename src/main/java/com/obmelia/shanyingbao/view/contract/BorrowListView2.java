/*
 * Like the loan list contract, but rows are BorrowBean entries passed with a type code string.
 */
package com.obmelia.shanyingbao.view.contract;

import android.content.Context;

import com.obmelia.shanyingbao.bean.BorrowBean;

import java.util.List;

public interface BorrowListView2 extends BaseView {
    /**
     * 显示列表数据
     *
     * @param borrowMapList 散标列表数据
     */
    void showBorrowList(Context context, List<BorrowBean.BorrowList> borrowMapList, String typecode);

    /**
     * 显示提示信息
     *
     * @param message 提示信息
     */
    void showMessage(String message);

    /**
     * 加载完成。
     */
    void onLoadComplete();
}
