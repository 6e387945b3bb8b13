package com.obmelia.shanyingbao.view.contract;

import android.content.Context;

import com.obmelia.shanyingbao.bean.GoodInvestmentData;

import java.util.List;

/**
 * 好投资页View。
 */
public interface GoodInvestView extends BaseView {
	/**
	 * 显示散标列表
	 *
	 * @param goodInvestData 散标列表数据
	 */
	void showGoodInvestList(Context context, List<GoodInvestmentData> goodInvestData);//显示散标列表

}
