/*
 * Contract for the fund history list: it receives account log rows with a context and signals that
 * loading is done.
 */
package com.obmelia.shanyingbao.view.contract;

import android.content.Context;

import com.obmelia.shanyingbao.bean.MoneyHistoryBean;

import java.util.List;

public interface MoneyHistoryView extends BaseView {
    
    /**
     * 显示列表数据
     *
     * @param moneyHistoryList 交易记录列表数据
     */
    void showMoneyHistory(Context context, List<MoneyHistoryBean.Data.AccountLogLists> moneyHistoryList);

    /**
     * 加载完成。
     */
    void onLoadComplete();
}
