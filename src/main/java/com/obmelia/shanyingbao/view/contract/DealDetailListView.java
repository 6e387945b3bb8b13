/*
 * Contract for the deal record screen: it receives account log entries with a context and can hide
 * loading.
 */
package com.obmelia.shanyingbao.view.contract;

import android.content.Context;

import com.obmelia.shanyingbao.bean.DealDetialBean;

import java.util.List;

public interface DealDetailListView extends BaseView{
    /**
     * 显示交易记录列表
     *
     * @param accountLogList 持有产品列表数据
     */
    void showDealList(Context context, List<DealDetialBean.Data.AccountLogList> accountLogList);

}
