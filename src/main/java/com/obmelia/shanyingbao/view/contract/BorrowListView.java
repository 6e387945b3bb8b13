/*
 * Contract for a loan list screen: it receives the list with a context, and can show messages and
 * signal that loading is done.
 */
package com.obmelia.shanyingbao.view.contract;

import android.content.Context;

import com.obmelia.shanyingbao.bean.BorrowValueBean;

import java.util.List;

public interface BorrowListView extends BaseView {
    /**
     * 显示列表数据
     *
     * @param borrowValuesList 散标列表数据
     */
    void showBorrowList(Context context, List<BorrowValueBean> borrowValuesList);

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
