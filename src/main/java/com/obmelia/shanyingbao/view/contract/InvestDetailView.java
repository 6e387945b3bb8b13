/*
 * Contract for an investment history list: it receives rows with a context and type code, can show
 * messages, and ends loading or refresh.
 */
package com.obmelia.shanyingbao.view.contract;

import android.content.Context;

import com.obmelia.shanyingbao.bean.InvestBean;

import java.util.List;

public interface InvestDetailView extends BaseView{
    
    /**
     * 显示列表数据
     *
     * @param moneyHistoryList 散标列表数据
     */
    void showInvestList(Context context, List<InvestBean.InvestMapList> moneyHistoryList, String typecode);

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

    /**
     * 隐藏刷新控件。
     */
    void hideRefresh();
}
