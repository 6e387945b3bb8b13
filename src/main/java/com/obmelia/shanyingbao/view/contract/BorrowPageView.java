/*
 * Paged loan list contract with the same three callbacks as the second loan list contract.
 */
package com.obmelia.shanyingbao.view.contract;

import android.content.Context;

import com.obmelia.shanyingbao.bean.BorrowBean;

import java.util.List;

public interface BorrowPageView extends BaseView{

	void showBorrowList(Context context,
			List<BorrowBean.BorrowList> borrowMapList, String typecode);

	void showMessage(String str);

	void onLoadComplete();



}
