/*
 * Contract for a loan's investment record list, which receives rows with a context.
 */
package com.obmelia.shanyingbao.view.contract;

import android.content.Context;

import com.obmelia.shanyingbao.bean.ProBorrowInvestBean;

import java.util.List;

public interface InvestListView extends BaseView{

	 void showInvestList(Context context, List<ProBorrowInvestBean.Data.InvestMapList> list);
}
